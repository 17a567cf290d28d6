package MellaZa;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Client proxy for MellaZa/TriggerTIMLevel. Every operation names one TIM by side and tim, sent
 * first as unsigned longs, and blocks until the reply arrives.
 */
public class _TriggerTIMLevelStub extends ObjectImpl implements TriggerTIMLevel {
  // void timSetFrequency( in unsigned long side, in unsigned long tim, in double trigger, in double longTrigger )
  @Override
  public void timSetFrequency(int side, int tim, double trigger, double longTrigger) {
    InputStream r = null;
    try {
      OutputStream _o = _request("timSetFrequency", true);
      _o.write_ulong(side);
      _o.write_ulong(tim);
      // The two frequencies are IDL doubles, written in the order trigger then longTrigger.
      // Swapping them swaps the rates on the server.
      _o.write_double(trigger);
      _o.write_double(longTrigger);
      r = _invoke(_o);
    } catch (ApplicationException _ex) {
      r = _ex.getInputStream();
      String id = _ex.getId();
      throw new MARSHAL(id);
    } catch (RemarshalException _rx) {
      // A remarshal reissues the full request with the same four values.
      timSetFrequency(side, tim, trigger, longTrigger);
    } finally {
      _releaseReply(r);
    }
  }

  // void freeTriggers( in unsigned long side, in unsigned long tim )
  @Override
  public void freeTriggers(int side, int tim) {
    InputStream r = null;
    try {
      OutputStream _o = _request("freeTriggers", true);
      _o.write_ulong(side);
      _o.write_ulong(tim);
      r = _invoke(_o);
    } catch (ApplicationException _ex) {
      r = _ex.getInputStream();
      String id = _ex.getId();
      throw new MARSHAL(id);
    } catch (RemarshalException _rx) {
      freeTriggers(side, tim);
    } finally {
      _releaseReply(r);
    }
  }

  // void stopTriggers( in unsigned long side, in unsigned long tim )
  @Override
  public void stopTriggers(int side, int tim) {
    InputStream r = null;
    try {
      OutputStream _o = _request("stopTriggers", true);
      _o.write_ulong(side);
      _o.write_ulong(tim);
      r = _invoke(_o);
    } catch (ApplicationException _ex) {
      r = _ex.getInputStream();
      String id = _ex.getId();
      throw new MARSHAL(id);
    } catch (RemarshalException _rx) {
      stopTriggers(side, tim);
    } finally {
      _releaseReply(r);
    }
  }

  // void timL1A( in unsigned long side, in unsigned long tim )
  @Override
  public void timL1A(int side, int tim) {
    InputStream r = null;
    try {
      OutputStream _o = _request("timL1A", true);
      _o.write_ulong(side);
      _o.write_ulong(tim);
      r = _invoke(_o);
    } catch (ApplicationException _ex) {
      r = _ex.getInputStream();
      String id = _ex.getId();
      throw new MARSHAL(id);
    } catch (RemarshalException _rx) {
      timL1A(side, tim);
    } finally {
      _releaseReply(r);
    }
  }

  // void timCalL1A( in unsigned long side, in unsigned long tim, in short calDelay )
  @Override
  public void timCalL1A(int side, int tim, short calDelay) {
    InputStream r = null;
    try {
      OutputStream _o = _request("timCalL1A", true);
      _o.write_ulong(side);
      _o.write_ulong(tim);
      // calDelay is a signed short on the wire, while side and tim are unsigned longs.
      _o.write_short(calDelay);
      r = _invoke(_o);
    } catch (ApplicationException _ex) {
      r = _ex.getInputStream();
      String id = _ex.getId();
      throw new MARSHAL(id);
    } catch (RemarshalException _rx) {
      timCalL1A(side, tim, calDelay);
    } finally {
      _releaseReply(r);
    }
  }

  // short timReadRegister( in unsigned long side, in unsigned long tim, in short asic )
  @Override
  public short timReadRegister(int side, int tim, short asic) {
    InputStream r = null;
    try {
      OutputStream _o = _request("timReadRegister", true);
      _o.write_ulong(side);
      _o.write_ulong(tim);
      // asic is sent as a signed short. The register value read after the reply is also a signed
      // short, so 0xFFFF comes back as -1.
      _o.write_short(asic);
      r = _invoke(_o);
      return r.read_short();
    } catch (ApplicationException _ex) {
      r = _ex.getInputStream();
      String id = _ex.getId();
      throw new MARSHAL(id);
    } catch (RemarshalException _rx) {
      return timReadRegister(side, tim, asic);
    } finally {
      _releaseReply(r);
    }
  }

  // void timWriteRegister( in unsigned long side, in unsigned long tim, in short asic, in short data )
  @Override
  public void timWriteRegister(int side, int tim, short asic, short data) {
    InputStream r = null;
    try {
      OutputStream _o = _request("timWriteRegister", true);
      _o.write_ulong(side);
      _o.write_ulong(tim);
      _o.write_short(asic);
      // data follows asic. Both are signed shorts written in IDL order.
      _o.write_short(data);
      r = _invoke(_o);
    } catch (ApplicationException _ex) {
      r = _ex.getInputStream();
      String id = _ex.getId();
      throw new MARSHAL(id);
    } catch (RemarshalException _rx) {
      timWriteRegister(side, tim, asic, data);
    } finally {
      _releaseReply(r);
    }
  }

  // unsigned long sendTriggers( in unsigned long side, in unsigned long tim, in MellaZa.Trigger trigger, in unsigned long number, in unsigned short duration )
  @Override
  public int sendTriggers(int side, int tim, Trigger trigger, int number, short duration) {
    InputStream r = null;
    try {
      OutputStream _o = _request("sendTriggers", true);
      _o.write_ulong(side);
      _o.write_ulong(tim);
      // The trigger goes between tim and number as an object reference. The server decodes the
      // arguments by position, so this write order must match the IDL.
      TriggerHelper.write(_o, trigger);
      _o.write_ulong(number);
      // duration is unsigned 16-bit, so 65535 must be passed as (short) -1.
      _o.write_ushort(duration);
      r = _invoke(_o);
      // The returned unsigned long is read into an int, so 3000000000 arrives as -1294967296.
      // Integer.toUnsignedLong recovers the count.
      return r.read_ulong();
    } catch (ApplicationException _ex) {
      r = _ex.getInputStream();
      String id = _ex.getId();
      throw new MARSHAL(id);
    } catch (RemarshalException _rx) {
      return sendTriggers(side, tim, trigger, number, duration);
    } finally {
      _releaseReply(r);
    }
  }

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
      "IDL:MellaZa/TriggerTIMLevel:1.0"};

  @Override
  public String[] _ids() {
    return __ids.clone();
  }

  // Every stub of this type read from a stream is bound through this one ORB, which it goes on
  // using for its calls.
  private static ORB __streamOrb;

  private void readObject(ObjectInputStream s) throws IOException {
     // The stream holds only the stringified reference written by writeObject. It is resolved with
     // the shared ORB and its delegate is adopted.
     String str = s.readUTF();
     String[] args = null;
     java.util.Properties props = null;
     ORB orb;
     synchronized (_TriggerTIMLevelStub.class) {
       if (__streamOrb == null)
         __streamOrb = ORB.init(args, props);
       orb = __streamOrb;
     }
     org.omg.CORBA.Object obj = orb.string_to_object(str);
     org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
     _set_delegate(delegate);
  }

  private void writeObject(ObjectOutputStream s) throws IOException {
     String[] args = null;
     java.util.Properties props = null;
     ORB orb = ORB.init(args, props);
   try {
     // writeUTF caps the encoded reference at 65535 bytes and throws UTFDataFormatException beyond
     // that.
     String str = orb.object_to_string(this);
     s.writeUTF(str);
   } finally {
     orb.destroy();
   }
  }
}
