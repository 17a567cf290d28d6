/*
 * Sends the two ROD trigger operations, each addressed by partition, crate and rod, to a remote
 * object as blocking CORBA requests, and lets the stub be Java-serialized as a stringified
 * reference. Each method opens a request under the operation name, writes its arguments in order,
 * invokes it and releases the reply in finally. Deserialized stubs all bind through one lazily
 * created ORB kept in a static field.
 */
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
 * Client proxy for IDL interface MellaZa/TriggerRODLevel. Each call sends a request that
 * expects a response and blocks until the reply arrives or fails.
 */
public class _TriggerRODLevelStub extends ObjectImpl implements TriggerRODLevel {
  @Override
  public void sendL1A(int partition, int crate, int rod) {
    InputStream r = null;
    try {
      OutputStream _o = _request("sendL1A", true);
      // Arguments go out as unsigned longs in the order partition, crate, rod, and the server
      // reads them by position; a negative int such as -1 arrives as 4294967295.
      _o.write_ulong(partition);
      _o.write_ulong(crate);
      _o.write_ulong(rod);
      r = _invoke(_o);
    } catch (ApplicationException _ex) {
      r = _ex.getInputStream();
      String id = _ex.getId();
      // The interface declares no user exceptions, so any that arrives is reported as a MARSHAL
      // system exception carrying its repository id.
      throw new MARSHAL(id);
    } catch (RemarshalException _rx) {
      // The ORB asked for the request to be sent again, so the whole call is rebuilt and retried
      // by recursion with the same arguments.
      sendL1A(partition, crate, rod);
    } finally {
      _releaseReply(r);
    }
  }

  @Override
  public void sendRodTrigger(int partition, int crate, int rod, Trigger trigger) {
    InputStream r = null;
    try {
      OutputStream _o = _request("sendRodTrigger", true);
      _o.write_ulong(partition);
      _o.write_ulong(crate);
      _o.write_ulong(rod);
      TriggerHelper.write(_o, trigger);
      r = _invoke(_o);
    } catch (ApplicationException _ex) {
      r = _ex.getInputStream();
      String id = _ex.getId();
      throw new MARSHAL(id);
    } catch (RemarshalException _rx) {
      sendRodTrigger(partition, crate, rod, trigger);
    } finally {
      _releaseReply(r);
    }
  }

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
      "IDL:MellaZa/TriggerRODLevel:1.0"};

  @Override
  public String[] _ids() {
    return __ids.clone();
  }

  // Every stub of this type read from a stream is bound through this one ORB, which it goes on
  // using for its calls.
  private static ORB __streamOrb;

  private void readObject(ObjectInputStream s) throws IOException {
     String str = s.readUTF();
     String[] args = null;
     java.util.Properties props = null;
     ORB orb;
     synchronized (_TriggerRODLevelStub.class) {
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
     String str = orb.object_to_string(this);
     s.writeUTF(str);
   } finally {
     orb.destroy();
   }
  }
}
