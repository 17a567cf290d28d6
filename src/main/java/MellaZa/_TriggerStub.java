/*
 * Turns every call on the Trigger interface, plus the information and shutdown operations it
 * inherits from ipc/servant, into a blocking CORBA request. Each method opens a request under the
 * operation name and marshals its in arguments in declaration order. It then invokes the request,
 * reads any result or out values from the reply, and releases the reply in finally. User
 * exceptions become MARSHAL, and remarshal requests are retried by calling the same method again.
 * Java serialization stores the stub as a stringified object reference, and all deserialized stubs
 * share one ORB created on first use.
 */
package MellaZa;

import MellaZa.TriggerPackage.Source;
import MellaZa.TriggerPackage.SourceHelper;

import ipc.servantPackage.info;
import ipc.servantPackage.infoHelper;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.ShortHolder;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Client proxy for MellaZa/Trigger, which also inherits ipc/servant. Every operation sends a
 * request that expects a response and blocks until the reply arrives or fails.
 */
public class _TriggerStub extends ObjectImpl implements Trigger {
  // void singleL1A( )
  @Override
  public void singleL1A() {
    // Declared outside the try so that finally can release whichever reply stream was obtained,
    // whether from a normal return or from the exception.
    InputStream r = null;
    try {
      // With no arguments the request is invoked directly; the empty reply is kept only so that it
      // can be released.
      r = _invoke(_request("singleL1A", true));
    } catch (ApplicationException _ex) {
      // The exception's reply stream is stored in r before throwing, so that finally still
      // releases it.
      r = _ex.getInputStream();
      String id = _ex.getId();
      // No user exceptions are declared for this operation, so the id is passed on inside a
      // MARSHAL system exception.
      throw new MARSHAL(id);
    } catch (RemarshalException _rx) {
      // A RemarshalException means the request has to be sent again, so the method calls itself
      // with the same arguments, and each retry builds a fresh request.
      singleL1A();
    } finally {
      _releaseReply(r);
    }
  }

  // void doubleL1A( in unsigned short b )
  @Override
  public void doubleL1A(short b) {
    InputStream r = null;
    try {
      OutputStream _o = _request("doubleL1A", true);
      // write_ushort sends the short's 16 bits as an unsigned value, so -1 here reaches the server
      // as 65535.
      _o.write_ushort(b);
      r = _invoke(_o);
    } catch (ApplicationException _ex) {
      r = _ex.getInputStream();
      String id = _ex.getId();
      throw new MARSHAL(id);
    } catch (RemarshalException _rx) {
      doubleL1A(b);
    } finally {
      _releaseReply(r);
    }
  }

  // void delayedL1A( in unsigned short w )
  @Override
  public void delayedL1A(short w) {
    InputStream r = null;
    try {
      OutputStream _o = _request("delayedL1A", true);
      _o.write_ushort(w);
      r = _invoke(_o);
    } catch (ApplicationException _ex) {
      r = _ex.getInputStream();
      String id = _ex.getId();
      throw new MARSHAL(id);
    } catch (RemarshalException _rx) {
      delayedL1A(w);
    } finally {
      _releaseReply(r);
    }
  }

  // void calL1A( in unsigned short number )
  @Override
  public void calL1A(short number) {
    InputStream r = null;
    try {
      OutputStream _o = _request("calL1A", true);
      // The count goes out as an unsigned short, so a value above 32767 must be passed as a
      // negative short; for example, 40000 is passed as -25536.
      _o.write_ushort(number);
      r = _invoke(_o);
    } catch (ApplicationException _ex) {
      r = _ex.getInputStream();
      String id = _ex.getId();
      throw new MARSHAL(id);
    } catch (RemarshalException _rx) {
      calL1A(number);
    } finally {
      _releaseReply(r);
    }
  }

  // void pulseL1A( in unsigned short number )
  @Override
  public void pulseL1A(short number) {
    InputStream r = null;
    try {
      OutputStream _o = _request("pulseL1A", true);
      _o.write_ushort(number);
      r = _invoke(_o);
    } catch (ApplicationException _ex) {
      r = _ex.getInputStream();
      String id = _ex.getId();
      throw new MARSHAL(id);
    } catch (RemarshalException _rx) {
      pulseL1A(number);
    } finally {
      _releaseReply(r);
    }
  }

  // void softL1A( in unsigned short d )
  @Override
  public void softL1A(short d) {
    InputStream r = null;
    try {
      OutputStream _o = _request("softL1A", true);
      _o.write_ushort(d);
      r = _invoke(_o);
    } catch (ApplicationException _ex) {
      r = _ex.getInputStream();
      String id = _ex.getId();
      throw new MARSHAL(id);
    } catch (RemarshalException _rx) {
      softL1A(d);
    } finally {
      _releaseReply(r);
    }
  }

  // void softCalL1A( in unsigned short number, in unsigned short d )
  @Override
  public void softCalL1A(short number, short d) {
    InputStream r = null;
    try {
      OutputStream _o = _request("softCalL1A", true);
      // The order, number and then d, matches the IDL parameter order, because the server reads
      // the values by position.
      _o.write_ushort(number);
      _o.write_ushort(d);
      r = _invoke(_o);
    } catch (ApplicationException _ex) {
      r = _ex.getInputStream();
      String id = _ex.getId();
      throw new MARSHAL(id);
    } catch (RemarshalException _rx) {
      softCalL1A(number, d);
    } finally {
      _releaseReply(r);
    }
  }

  // void softPulseL1A( in unsigned short number, in unsigned short d )
  @Override
  public void softPulseL1A(short number, short d) {
    InputStream r = null;
    try {
      OutputStream _o = _request("softPulseL1A", true);
      _o.write_ushort(number);
      _o.write_ushort(d);
      r = _invoke(_o);
    } catch (ApplicationException _ex) {
      r = _ex.getInputStream();
      String id = _ex.getId();
      throw new MARSHAL(id);
    } catch (RemarshalException _rx) {
      softPulseL1A(number, d);
    } finally {
      _releaseReply(r);
    }
  }

  // void softBc( in unsigned short b )
  @Override
  public void softBc(short b) {
    InputStream r = null;
    try {
      OutputStream _o = _request("softBc", true);
      _o.write_ushort(b);
      r = _invoke(_o);
    } catch (ApplicationException _ex) {
      r = _ex.getInputStream();
      String id = _ex.getId();
      throw new MARSHAL(id);
    } catch (RemarshalException _rx) {
      softBc(b);
    } finally {
      _releaseReply(r);
    }
  }

  // void soft( )
  @Override
  public void soft() {
    InputStream r = null;
    try {
      r = _invoke(_request("soft", true));
    } catch (ApplicationException _ex) {
      r = _ex.getInputStream();
      String id = _ex.getId();
      throw new MARSHAL(id);
    } catch (RemarshalException _rx) {
      soft();
    } finally {
      _releaseReply(r);
    }
  }

  // void bc( )
  @Override
  public void bc() {
    InputStream r = null;
    try {
      r = _invoke(_request("bc", true));
    } catch (ApplicationException _ex) {
      r = _ex.getInputStream();
      String id = _ex.getId();
      throw new MARSHAL(id);
    } catch (RemarshalException _rx) {
      bc();
    } finally {
      _releaseReply(r);
    }
  }

  // void bcL1A( in unsigned short r )
  @Override
  public void bcL1A(short r) {
    // The reply variable is named t here because r is already the parameter name.
    InputStream t = null;
    try {
      OutputStream _o = _request("bcL1A", true);
      _o.write_ushort(r);
      t = _invoke(_o);
    } catch (ApplicationException _ex) {
      t = _ex.getInputStream();
      String id = _ex.getId();
      throw new MARSHAL(id);
    } catch (RemarshalException _rx) {
      bcL1A(r);
    } finally {
      _releaseReply(t);
    }
  }

  // void bcCalL1A( in unsigned short r, in unsigned short number )
  @Override
  public void bcCalL1A(short r, short number) {
    InputStream t = null;
    try {
      OutputStream _o = _request("bcCalL1A", true);
      // The values are sent as r and then number, matching the IDL order; bcPulseL1A uses the same
      // layout under a different operation name.
      _o.write_ushort(r);
      _o.write_ushort(number);
      t = _invoke(_o);
    } catch (ApplicationException _ex) {
      t = _ex.getInputStream();
      String id = _ex.getId();
      throw new MARSHAL(id);
    } catch (RemarshalException _rx) {
      bcCalL1A(r, number);
    } finally {
      _releaseReply(t);
    }
  }

  // void bcPulseL1A( in unsigned short r, in unsigned short number )
  @Override
  public void bcPulseL1A(short r, short number) {
    InputStream t = null;
    try {
      OutputStream _o = _request("bcPulseL1A", true);
      _o.write_ushort(r);
      _o.write_ushort(number);
      t = _invoke(_o);
    } catch (ApplicationException _ex) {
      t = _ex.getInputStream();
      String id = _ex.getId();
      throw new MARSHAL(id);
    } catch (RemarshalException _rx) {
      bcPulseL1A(r, number);
    } finally {
      _releaseReply(t);
    }
  }

  // void setCommIncr( in unsigned short a, in unsigned short b )
  @Override
  public void setCommIncr(short a, short b) {
    InputStream r = null;
    try {
      OutputStream _o = _request("setCommIncr", true);
      // a is sent before b, and getCommIncr reads its two out values back in the same order.
      _o.write_ushort(a);
      _o.write_ushort(b);
      r = _invoke(_o);
    } catch (ApplicationException _ex) {
      r = _ex.getInputStream();
      String id = _ex.getId();
      throw new MARSHAL(id);
    } catch (RemarshalException _rx) {
      setCommIncr(a, b);
    } finally {
      _releaseReply(r);
    }
  }

  // void getCommIncr( out unsigned short a, out unsigned short b )
  @Override
  public void getCommIncr(ShortHolder a, ShortHolder b) {
    InputStream r = null;
    try {
      // getCommIncr sends no in arguments; both values come back in the reply.
      r = _invoke(_request("getCommIncr", true));
      // Out parameters are returned by filling the caller's holders in IDL order, a then b, as
      // unsigned shorts, so 40000 from the server shows up in the Java short as -25536.
      a.value = r.read_ushort();
      b.value = r.read_ushort();
    } catch (ApplicationException _ex) {
      r = _ex.getInputStream();
      String id = _ex.getId();
      throw new MARSHAL(id);
    } catch (RemarshalException _rx) {
      // The holders are written only after _invoke returns, so an attempt that needed
      // remarshalling has not touched them before the retry.
      getCommIncr(a, b);
    } finally {
      _releaseReply(r);
    }
  }

  // MellaZa.TriggerPackage.Source getSource( )
  @Override
  public Source getSource() {
    InputStream r = null;
    try {
      r = _invoke(_request("getSource", true));
      // The result is decoded by SourceHelper, which defines the wire layout of the Source type.
      return SourceHelper.read(r);
    } catch (ApplicationException _ex) {
      r = _ex.getInputStream();
      String id = _ex.getId();
      throw new MARSHAL(id);
    } catch (RemarshalException _rx) {
      // Returning the recursive call's result lets the retried attempt supply the value.
      return getSource();
    } finally {
      _releaseReply(r);
    }
  }

  // void setSource( in MellaZa.TriggerPackage.Source source )
  @Override
  public void setSource(Source source) {
    InputStream r = null;
    try {
      OutputStream _o = _request("setSource", true);
      // Source is marshalled through its helper, the counterpart of the read in getSource.
      SourceHelper.write(_o, source);
      r = _invoke(_o);
    } catch (ApplicationException _ex) {
      r = _ex.getInputStream();
      String id = _ex.getId();
      throw new MARSHAL(id);
    } catch (RemarshalException _rx) {
      setSource(source);
    } finally {
      _releaseReply(r);
    }
  }

  // short getRandom( )
  @Override
  public short getRandom() {
    InputStream r = null;
    try {
      r = _invoke(_request("getRandom", true));
      // The reply carries a signed short, so it is read with read_short.
      return r.read_short();
    } catch (ApplicationException _ex) {
      r = _ex.getInputStream();
      String id = _ex.getId();
      throw new MARSHAL(id);
    } catch (RemarshalException _rx) {
      return getRandom();
    } finally {
      _releaseReply(r);
    }
  }

  // void setRandom( in short level )
  @Override
  public void setRandom(short level) {
    InputStream r = null;
    try {
      OutputStream _o = _request("setRandom", true);
      // The level goes out as a signed short, unlike the unsigned shorts of the L1A operations.
      _o.write_short(level);
      r = _invoke(_o);
    } catch (ApplicationException _ex) {
      r = _ex.getInputStream();
      String id = _ex.getId();
      throw new MARSHAL(id);
    } catch (RemarshalException _rx) {
      setRandom(level);
    } finally {
      _releaseReply(r);
    }
  }

  // double getFrequency( )
  @Override
  public double getFrequency() {
    InputStream r = null;
    try {
      r = _invoke(_request("getFrequency", true));
      return r.read_double();
    } catch (ApplicationException _ex) {
      r = _ex.getInputStream();
      String id = _ex.getId();
      throw new MARSHAL(id);
    } catch (RemarshalException _rx) {
      return getFrequency();
    } finally {
      _releaseReply(r);
    }
  }

  // void setFrequency( in double frequency )
  @Override
  public void setFrequency(double frequency) {
    InputStream r = null;
    try {
      OutputStream _o = _request("setFrequency", true);
      // The frequency is sent as an 8-byte IDL double; no range check happens on this side.
      _o.write_double(frequency);
      r = _invoke(_o);
    } catch (ApplicationException _ex) {
      r = _ex.getInputStream();
      String id = _ex.getId();
      throw new MARSHAL(id);
    } catch (RemarshalException _rx) {
      setFrequency(frequency);
    } finally {
      _releaseReply(r);
    }
  }

  // MellaZa.RODTrigger[] getRODTriggers( in short ALWAYS_USE )
  @Override
  public RODTrigger[] getRODTriggers(short ALWAYS_USE) {
    InputStream r = null;
    try {
      OutputStream _o = _request("getRODTriggers", true);
      // ALWAYS_USE is sent as a plain signed short, and the reply is decoded by RODTriggersHelper
      // into a RODTrigger array.
      _o.write_short(ALWAYS_USE);
      r = _invoke(_o);
      return RODTriggersHelper.read(r);
    } catch (ApplicationException _ex) {
      r = _ex.getInputStream();
      String id = _ex.getId();
      throw new MARSHAL(id);
    } catch (RemarshalException _rx) {
      return getRODTriggers(ALWAYS_USE);
    } finally {
      _releaseReply(r);
    }
  }

  // short[] getTIMTriggers( in short ALWAYS_USE1 )
  @Override
  public short[] getTIMTriggers(short ALWAYS_USE1) {
    InputStream r = null;
    try {
      OutputStream _o = _request("getTIMTriggers", true);
      _o.write_short(ALWAYS_USE1);
      r = _invoke(_o);
      // TIMTriggersHelper decodes the reply into a short array; the argument is marshalled the
      // same way as for getRODTriggers.
      return TIMTriggersHelper.read(r);
    } catch (ApplicationException _ex) {
      r = _ex.getInputStream();
      String id = _ex.getId();
      throw new MARSHAL(id);
    } catch (RemarshalException _rx) {
      return getTIMTriggers(ALWAYS_USE1);
    } finally {
      _releaseReply(r);
    }
  }

  // boolean isValidRODTrigger( )
  @Override
  public boolean isValidRODTrigger() {
    InputStream r = null;
    try {
      r = _invoke(_request("isValidRODTrigger", true));
      // isValidRODTrigger, isValidTIMTrigger and timNeedsSequencer each read a single CORBA
      // boolean as the whole reply.
      return r.read_boolean();
    } catch (ApplicationException _ex) {
      r = _ex.getInputStream();
      String id = _ex.getId();
      throw new MARSHAL(id);
    } catch (RemarshalException _rx) {
      return isValidRODTrigger();
    } finally {
      _releaseReply(r);
    }
  }

  // boolean isValidTIMTrigger( )
  @Override
  public boolean isValidTIMTrigger() {
    InputStream r = null;
    try {
      r = _invoke(_request("isValidTIMTrigger", true));
      return r.read_boolean();
    } catch (ApplicationException _ex) {
      r = _ex.getInputStream();
      String id = _ex.getId();
      throw new MARSHAL(id);
    } catch (RemarshalException _rx) {
      return isValidTIMTrigger();
    } finally {
      _releaseReply(r);
    }
  }

  // boolean timNeedsSequencer( )
  @Override
  public boolean timNeedsSequencer() {
    InputStream r = null;
    try {
      r = _invoke(_request("timNeedsSequencer", true));
      return r.read_boolean();
    } catch (ApplicationException _ex) {
      r = _ex.getInputStream();
      String id = _ex.getId();
      throw new MARSHAL(id);
    } catch (RemarshalException _rx) {
      return timNeedsSequencer();
    } finally {
      _releaseReply(r);
    }
  }

  // void clear( )
  @Override
  public void clear() {
    InputStream r = null;
    try {
      // clear carries no arguments and returns nothing, but it still waits for the server's reply
      // before returning.
      r = _invoke(_request("clear", true));
    } catch (ApplicationException _ex) {
      r = _ex.getInputStream();
      String id = _ex.getId();
      throw new MARSHAL(id);
    } catch (RemarshalException _rx) {
      clear();
    } finally {
      _releaseReply(r);
    }
  }

  // void addCommand( in MellaZa.RODTriggerFirstType rodTrigger, in MellaZa.RODTriggerSecondType rodLevel )
  @Override
  public void addCommand(short rodTrigger, int rodLevel) {
    InputStream r = null;
    try {
      OutputStream _o = _request("addCommand", true);
      // The Java signature uses short and int, but the bytes on the wire come from the typedef
      // helpers for RODTriggerFirstType and RODTriggerSecondType, written in that order.
      RODTriggerFirstTypeHelper.write(_o, rodTrigger);
      RODTriggerSecondTypeHelper.write(_o, rodLevel);
      r = _invoke(_o);
    } catch (ApplicationException _ex) {
      r = _ex.getInputStream();
      String id = _ex.getId();
      throw new MARSHAL(id);
    } catch (RemarshalException _rx) {
      addCommand(rodTrigger, rodLevel);
    } finally {
      _releaseReply(r);
    }
  }

  // string print( )
  @Override
  public String print() {
    InputStream r = null;
    try {
      r = _invoke(_request("print", true));
      // read_string decodes the returned IDL string into the Java String handed back to the
      // caller.
      return r.read_string();
    } catch (ApplicationException _ex) {
      r = _ex.getInputStream();
      String id = _ex.getId();
      throw new MARSHAL(id);
    } catch (RemarshalException _rx) {
      return print();
    } finally {
      _releaseReply(r);
    }
  }

  // ipc::servant::info information()
  @Override
  public info information() {
    InputStream r = null;
    try {
      // information is an IDL attribute of ipc/servant, and CORBA sends a read of an attribute as
      // an operation named with the _get_ prefix, so that name must be used here instead of
      // information.
      r = _invoke(_request("_get_information", true));
      return infoHelper.read(r);
    } catch (ApplicationException _ex) {
      r = _ex.getInputStream();
      String id = _ex.getId();
      throw new MARSHAL(id);
    } catch (RemarshalException _rx) {
      return information();
    } finally {
      _releaseReply(r);
    }
  }

  // void shutdown()
  @Override
  public void shutdown() {
    InputStream r = null;
    try {
      // shutdown is sent like any other two-way call, so this blocks until the servant replies.
      r = _invoke(_request("shutdown", true));
    } catch (ApplicationException _ex) {
      r = _ex.getInputStream();
      String id = _ex.getId();
      throw new MARSHAL(id);
    } catch (RemarshalException _rx) {
      shutdown();
    } finally {
      _releaseReply(r);
    }
  }

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
      "IDL:MellaZa/Trigger:1.0",
      "IDL:ipc/servant:1.0"};

  @Override
  public String[] _ids() {
    // A copy is returned so that callers cannot change the shared repository-id list, which names
    // both Trigger and its parent ipc/servant.
    return __ids.clone();
  }

  // Every stub of this type read from a stream is bound through this one ORB, which it goes on
  // using for its calls.
  private static ORB __streamOrb;

  private void readObject(ObjectInputStream s) throws IOException {
     // The stream holds only the stringified reference that writeObject produced.
     String str = s.readUTF();
     String[] args = null;
     java.util.Properties props = null;
     // The first deserialization creates that ORB with null arguments, so with default settings.
     ORB orb;
     // The class lock ensures that concurrent deserializations create at most one shared ORB.
     synchronized (_TriggerStub.class) {
       if (__streamOrb == null)
         __streamOrb = ORB.init(args, props);
       orb = __streamOrb;
     }
     // The resolved reference is used only for its delegate, and adopting that delegate makes this
     // stub reach the same remote object through the shared ORB.
     org.omg.CORBA.Object obj = orb.string_to_object(str);
     org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
     _set_delegate(delegate);
  }

  private void writeObject(ObjectOutputStream s) throws IOException {
     String[] args = null;
     java.util.Properties props = null;
     // writeObject starts its own ORB just to stringify this reference and destroys it in finally,
     // so each serialization shuts down the ORB it started.
     ORB orb = ORB.init(args, props);
   try {
     String str = orb.object_to_string(this);
     // writeUTF limits the encoded string to 65535 bytes and throws UTFDataFormatException for a
     // longer reference.
     s.writeUTF(str);
   } finally {
     orb.destroy();
   }
  }
}
