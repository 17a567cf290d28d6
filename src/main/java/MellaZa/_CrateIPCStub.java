/*
 * Client-side proxy that turns each Java call on CrateIPC into a blocking remote request through a
 * CORBA ORB and decodes the server's reply. Each remote method follows one pattern: _request opens
 * an output stream for the named operation, the arguments are written in declared order with fixed
 * CDR types, _invoke sends it and waits, and the result is read back from the reply stream. A user
 * exception with the SctApiException repository id is rebuilt as SctApiException where the method
 * declares it, and any other id becomes a MARSHAL system exception. A RemarshalException makes the
 * method call itself again with the same arguments, and a finally block hands the reply stream
 * back to the ORB on every path. Java serialization stores the stub as a stringified object
 * reference and rebinds it through one shared ORB when read.
 */
package MellaZa;

import ipc.servantPackage.info;
import ipc.servantPackage.infoHelper;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ShortHolder;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

import sctConf.ABCDModule;
import sctConf.ABCDModuleHelper;
import sctConf.BOCChannelConfig;
import sctConf.BOCGlobalConfig;
import sctConf.BOCGlobalConfigHelper;
import sctConf.ModuleListHelper;

/**
 * Declares no per-call state of its own; the remote target and the ORB in use live in the delegate
 * inherited from ObjectImpl, which readObject replaces after deserialization, so one instance can
 * serve many calls in sequence.
 */
public class _CrateIPCStub
    extends ObjectImpl
    implements CrateIPC
{

	
	/**
	 * Reads the IDL attribute information: by the CORBA naming rule an attribute getter travels as
	 * the operation _get_ followed by the attribute name, with no arguments. infoHelper decodes
	 * the reply into an info value, so its layout must match the server's.
	 */
	public info information()
	{
		// Both streams start as null so the finally block can run whatever step failed; when
		// _request or _invoke throws before the assignment, _releaseReply is handed null.
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			// The second argument true asks for a two-way request, which makes _invoke wait for
			// the server and return its reply stream instead of returning at once.
			_output = _request("_get_information", true);
			// _invoke either returns the normal reply, throws ApplicationException when the server
			// raised a user exception, or throws RemarshalException when the ORB wants the request
			// sent again.
			_input = _invoke(_output);
			info _result = infoHelper.read(_input);
			return _result;
		} catch(ApplicationException _exception) {		
			// Keeping the exception's stream in _input lets the finally block release that reply
			// as well, not only a normal one.
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			// Only the repository id of the unexpected user exception survives, as the MARSHAL
			// message; the body left in the stream is not decoded.
			throw new MARSHAL(_exception_id);
		} catch(RemarshalException _exception) {		
			// The ORB raises RemarshalException when the same request has to be sent again, for
			// example after it has been forwarded to another location; the whole call restarts
			// with a fresh request and the outer frame returns whatever the retry returns.
			return information();
		} finally {	
			// Runs after success, after either exception and after the retry returns, so every
			// reply stream this frame received goes back to the ORB exactly once.
			_releaseReply(_input);
		}
	}
		
	/**
	 * Sends the shutdown operation with no arguments and reads no result; because the request is
	 * two-way, the call only returns after the server has replied or an exception has arrived.
	 */
	public void shutdown()
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("shutdown", true);
			// The reply to a void operation has no body to read; it is kept in _input only so the
			// finally block can release it.
			_input = _invoke(_output);
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(RemarshalException _exception) {		
			// The retried call's outcome becomes this call's outcome; as the method is void, an
			// exception from the retry is the only thing that passes up.
			shutdown();
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * No arguments; the reply is decoded wholly by IdiosyncrasyHelper, so any change to the
	 * Idiosyncrasy type has to be made on both sides at once.
	 */
	public Idiosyncrasy getIdiosyncrasy()
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("getIdiosyncrasy", true);
			_input = _invoke(_output);
			Idiosyncrasy _result = IdiosyncrasyHelper.read(_input);
			return _result;
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(RemarshalException _exception) {		
			return getIdiosyncrasy();
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * Sends no arguments and returns the reply as a CORBA string, decoded by read_string.
	 */
	public String getHostName()
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("getHostName", true);
			_input = _invoke(_output);
			String _result = _input.read_string();
			return _result;
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(RemarshalException _exception) {		
			return getHostName();
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * Sends four 32-bit values, the first unsigned and the other three signed, and reads back a
	 * signed 16-bit result.
	 */
	public short dspBlockDump(int a, int b, int c, int d)
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("dspBlockDump", true);

			// write_ulong and write_long put out the same four bytes for a Java int and differ
			// only in how the server reads them, so a of -1 reaches the server as 4294967295.
			_output.write_ulong(a);
			
			_output.write_long(b);
			
			_output.write_long(c);
			
			_output.write_long(d);
			
			_input = _invoke(_output);
			// read_short yields a value between -32768 and 32767, which is returned unchanged.
			short _result = _input.read_short();
			return _result;
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(RemarshalException _exception) {		
			return dspBlockDump(a, b, c, d);
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * Arguments go out in declared order, so b is the first value on the wire as a ulong, followed
	 * by a, c and e as signed longs; renaming or reordering the Java parameters would change which
	 * value the server sees where.
	 */
	public int[] dspBlockRead(int b, int a, int c, int e)
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("dspBlockRead", true);

			_output.write_ulong(b);
			
			_output.write_long(a);
			
			_output.write_long(c);
			
			_output.write_long(e);
			
			_input = _invoke(_output);
			// The length of the returned array comes from the reply as decoded by DataBlockHelper,
			// not from any argument sent.
			int[] _result = DataBlockHelper.read(_input);
			return _result;
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(RemarshalException _exception) {		
			return dspBlockRead(b, a, c, e);
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * Writes address, the data array, count and block in that order; count travels separately from
	 * the array, and nothing here compares it with data.length.
	 */
	public short dspBlockWrite(int address, int[] data, int count, int block)
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("dspBlockWrite", true);

			_output.write_ulong(address);
			
			// The array is written between two ulongs, so its encoded size moves the offset of
			// count and block; changing the order here breaks the server's decoding.
			DataBlockHelper.write(_output, data);
			
			_output.write_ulong(count);
			
			_output.write_long(block);
			
			_input = _invoke(_output);
			// The signed 16-bit value in the reply is the only result returned.
			short _result = _input.read_short();
			return _result;
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(RemarshalException _exception) {		
			return dspBlockWrite(address, data, count, block);
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * Sends a and b as ulongs and v as a signed long, then returns one ulong from the reply.
	 */
	public int dspSingleRead(int a, int b, int v)
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("dspSingleRead", true);

			_output.write_ulong(a);
			
			_output.write_ulong(b);
			
			_output.write_long(v);
			
			_input = _invoke(_output);
			// read_ulong stores an unsigned 32-bit value in a signed int, so a reply of 3000000000
			// comes back as -1294967296; Integer.toUnsignedLong recovers the unsigned value.
			int _result = _input.read_ulong();
			return _result;
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(RemarshalException _exception) {		
			return dspSingleRead(a, b, v);
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * Three ulongs then one signed long; nothing is read from the reply, so a normal return is the
	 * only sign that the server finished.
	 */
	public void dspSingleWrite(int a, int b, int c, int d)
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("dspSingleWrite", true);

			_output.write_ulong(a);
			
			_output.write_ulong(b);
			
			_output.write_ulong(c);
			
			_output.write_long(d);
			
			_input = _invoke(_output);
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(RemarshalException _exception) {		
			dspSingleWrite(a, b, c, d);
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * b goes out as a signed 16-bit value between ulongs; CDR adds two padding bytes after it so
	 * the following ulong c starts on a 4-byte boundary.
	 */
	public int[] readSlaveDsp(int rod, short b, int c, int d)
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("readSlaveDsp", true);

			_output.write_ulong(rod);
			
			_output.write_short(b);
			
			_output.write_ulong(c);
			
			_output.write_ulong(d);
			
			_input = _invoke(_output);
			// Decoded with the same DataBlockHelper as dspBlockRead and getResponse, so all three
			// return arrays in one format.
			int[] _result = DataBlockHelper.read(_input);
			return _result;
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(RemarshalException _exception) {		
			return readSlaveDsp(rod, b, c, d);
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * Sends only rod as a ulong and reads no result back from the reply.
	 */
	public void printBOCSetup(int rod)
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("printBOCSetup", true);

			_output.write_ulong(rod);
			
			_input = _invoke(_output);
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(RemarshalException _exception) {		
			printBOCSetup(rod);
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * crate and rod go as ulongs and bank through BankTypeHelper; the reply is decoded into an
	 * ABCDModule, and the method is one of those that turn a server SctApiException into a checked
	 * exception.
	 */
	public ABCDModule getABCDModuleRaw(int crate, int rod, BankType bank)
		throws SctApiException
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("getABCDModuleRaw", true);

			_output.write_ulong(crate);
			
			_output.write_ulong(rod);
			
			BankTypeHelper.write(_output, bank);
			
			_input = _invoke(_output);
			ABCDModule _result = ABCDModuleHelper.read(_input);
			return _result;
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			// The id is compared as an exact string including its version suffix, so any other id,
			// even one differing only in the suffix, takes the MARSHAL branch.
			if(_exception_id.equals("IDL:MellaZa/SctApiException:1.0")) {
				// SctApiExceptionHelper decodes the exception body from the reply stream, and the
				// decoded exception is thrown to the caller; the finally block still releases the
				// stream afterwards.
				throw SctApiExceptionHelper.read(_input);
			} else {
				throw new MARSHAL(_exception_id);			
			}
		} catch(RemarshalException _exception) {		
			return getABCDModuleRaw(crate, rod, bank);
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * No arguments; the returned string array is decoded by DebugOptionListHelper, the same helper
	 * listDebugOptions uses, so both lists come back in one format.
	 */
	public String[] listEnabledDebugOptions()
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("listEnabledDebugOptions", true);
			_input = _invoke(_output);
			String[] _result = DebugOptionListHelper.read(_input);
			return _result;
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(RemarshalException _exception) {		
			return listEnabledDebugOptions();
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * Sends slot as a ulong and waits for an empty reply; failure reaches the caller only as
	 * MARSHAL or a CORBA system exception.
	 */
	public void standardRegisterDumpRod(int slot)
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("standardRegisterDumpRod", true);

			_output.write_ulong(slot);
			
			_input = _invoke(_output);
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(RemarshalException _exception) {		
			standardRegisterDumpRod(slot);
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * slot then chip, both as ulongs; CDR carries no parameter names, so only this order tells the
	 * server which value is which.
	 */
	public void testLinkOutSelect(int slot, int chip)
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("testLinkOutSelect", true);

			_output.write_ulong(slot);
			
			_output.write_ulong(chip);
			
			_input = _invoke(_output);
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(RemarshalException _exception) {		
			testLinkOutSelect(slot, chip);
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * Sends rod as a ulong and returns one ulong from the reply in a signed int, with the same
	 * sign wrap as dspSingleRead for values above 2147483647.
	 */
	public int testLinkOutRetrieve(int rod)
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("testLinkOutRetrieve", true);

			_output.write_ulong(rod);
			
			_input = _invoke(_output);
			int _result = _input.read_ulong();
			return _result;
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(RemarshalException _exception) {		
			return testLinkOutRetrieve(rod);
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * One ulong out and one ulong back, read into a signed int, so slot numbers above 2147483647
	 * would appear negative here.
	 */
	public int getRodSlot(int rod)
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("getRodSlot", true);

			_output.write_ulong(rod);
			
			_input = _invoke(_output);
			int _result = _input.read_ulong();
			return _result;
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(RemarshalException _exception) {		
			return getRodSlot(rod);
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * Sends rod and returns one CDR boolean, which occupies a single octet in the reply.
	 */
	public boolean isRODPresent(int rod)
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("isRODPresent", true);

			_output.write_ulong(rod);
			
			_input = _invoke(_output);
			boolean _result = _input.read_boolean();
			return _result;
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(RemarshalException _exception) {		
			return isRODPresent(rod);
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * Sends rod and returns once the server answers this two-way request; nothing is read from the
	 * reply body.
	 */
	public void awaitResponse(int rod)
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("awaitResponse", true);

			_output.write_ulong(rod);
			
			_input = _invoke(_output);
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(RemarshalException _exception) {		
			awaitResponse(rod);
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * Sends rod and returns the reply's data block as an int array decoded by DataBlockHelper.
	 */
	public int[] getResponse(int rod)
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("getResponse", true);

			_output.write_ulong(rod);
			
			_input = _invoke(_output);
			int[] _result = DataBlockHelper.read(_input);
			return _result;
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(RemarshalException _exception) {		
			return getResponse(rod);
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * No arguments and no result; failure reaches the caller as SctApiException when the server
	 * raises that type, otherwise as MARSHAL.
	 */
	public void createDebugPrimList()
		throws SctApiException
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("createDebugPrimList", true);
			_input = _invoke(_output);
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if(_exception_id.equals("IDL:MellaZa/SctApiException:1.0")) {
				throw SctApiExceptionHelper.read(_input);
			} else {
				throw new MARSHAL(_exception_id);			
			}
		} catch(RemarshalException _exception) {		
			createDebugPrimList();
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * Three signed longs followed by the list array; with list written last, the three fixed
	 * fields sit at fixed offsets from the start of the arguments.
	 */
	public void addDebugPrimList(int a, int b, int c, int[] list)
		throws SctApiException
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("addDebugPrimList", true);

			_output.write_long(a);
			
			_output.write_long(b);
			
			_output.write_long(c);
			
			DataBlockHelper.write(_output, list);
			
			_input = _invoke(_output);
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if(_exception_id.equals("IDL:MellaZa/SctApiException:1.0")) {
				throw SctApiExceptionHelper.read(_input);
			} else {
				throw new MARSHAL(_exception_id);			
			}
		} catch(RemarshalException _exception) {		
			addDebugPrimList(a, b, c, list);
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * Sends delayPerRod as a ulong, so a negative Java value arrives as a large unsigned number,
	 * for example -1 as 4294967295.
	 */
	public void sendDebugPrimList(int delayPerRod)
		throws SctApiException
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("sendDebugPrimList", true);

			_output.write_ulong(delayPerRod);
			
			_input = _invoke(_output);
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if(_exception_id.equals("IDL:MellaZa/SctApiException:1.0")) {
				throw SctApiExceptionHelper.read(_input);
			} else {
				throw new MARSHAL(_exception_id);			
			}
		} catch(RemarshalException _exception) {		
			sendDebugPrimList(delayPerRod);
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * Two ulongs then two booleans, each boolean a single octet with no padding between them,
	 * since octets need no alignment.
	 */
	public void sendDebugSlavePrimList(int a, int b, boolean c, boolean d)
		throws SctApiException
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("sendDebugSlavePrimList", true);

			_output.write_ulong(a);
			
			_output.write_ulong(b);
			
			_output.write_boolean(c);
			
			_output.write_boolean(d);
			
			_input = _invoke(_output);
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if(_exception_id.equals("IDL:MellaZa/SctApiException:1.0")) {
				throw SctApiExceptionHelper.read(_input);
			} else {
				throw new MARSHAL(_exception_id);			
			}
		} catch(RemarshalException _exception) {		
			sendDebugSlavePrimList(a, b, c, d);
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * slot is a Java short sent as ushort, so -1 is read by the server as 65535; CDR pads two
	 * bytes after it so link starts on a 4-byte boundary.
	 */
	public void flashLED(int crate, short slot, int link, int gem)
		throws SctApiException
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("flashLED", true);

			_output.write_ulong(crate);
			
			_output.write_ushort(slot);
			
			_output.write_ulong(link);
			
			_output.write_ulong(gem);
			
			_input = _invoke(_output);
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if(_exception_id.equals("IDL:MellaZa/SctApiException:1.0")) {
				throw SctApiExceptionHelper.read(_input);
			} else {
				throw new MARSHAL(_exception_id);			
			}
		} catch(RemarshalException _exception) {		
			flashLED(crate, slot, link, gem);
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * Sends a as a ulong and then toEcho through DataBlockHelper; the reply is not read, so
	 * nothing echoed comes back to this caller.
	 */
	public void echo(int a, int[] toEcho)
		throws SctApiException
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("echo", true);

			_output.write_ulong(a);
			
			DataBlockHelper.write(_output, toEcho);
			
			_input = _invoke(_output);
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if(_exception_id.equals("IDL:MellaZa/SctApiException:1.0")) {
				throw SctApiExceptionHelper.read(_input);
			} else {
				throw new MARSHAL(_exception_id);			
			}
		} catch(RemarshalException _exception) {		
			echo(a, toEcho);
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * Sends serial as a ulong and reads no result.
	 */
	public void printABCDModule(int serial)
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("printABCDModule", true);

			_output.write_ulong(serial);
			
			_input = _invoke(_output);
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(RemarshalException _exception) {		
			printABCDModule(serial);
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * Sends serial as a ulong followed by bank in the encoding BankTypeHelper gives it, and reads
	 * no result.
	 */
	public void printABCDRodModule(int serial, BankType bank)
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("printABCDRodModule", true);

			_output.write_ulong(serial);
			
			BankTypeHelper.write(_output, bank);
			
			_input = _invoke(_output);
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(RemarshalException _exception) {		
			printABCDRodModule(serial, bank);
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * Three ulongs, two signed shorts and two booleans in that order; the shorts share one 4-byte
	 * slot and the booleans follow directly, so after aligned ulongs no padding is needed
	 * anywhere.
	 */
	public void decodeEvent(int a, int b, int c, short d, short e, boolean f, boolean g)
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("decodeEvent", true);

			_output.write_ulong(a);
			
			_output.write_ulong(b);
			
			_output.write_ulong(c);
			
			_output.write_short(d);
			
			_output.write_short(e);
			
			_output.write_boolean(f);
			
			_output.write_boolean(g);
			
			_input = _invoke(_output);
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(RemarshalException _exception) {		
			decodeEvent(a, b, c, d, e, f, g);
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * alias goes out as a CORBA string and one ulong comes back in a signed int.
	 */
	public int findModuleSerial(String alias)
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("findModuleSerial", true);

			_output.write_string(alias);
			
			_input = _invoke(_output);
			int _result = _input.read_ulong();
			return _result;
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(RemarshalException _exception) {		
			return findModuleSerial(alias);
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * Sends toConvert as a ulong and returns the reply decoded as a CORBA string.
	 */
	public String convertToString(int toConvert)
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("convertToString", true);

			_output.write_ulong(toConvert);
			
			_input = _invoke(_output);
			String _result = _input.read_string();
			return _result;
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(RemarshalException _exception) {		
			return convertToString(toConvert);
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * Both shorts go out as ushort, so a negative value such as -1 in either is read by the server
	 * as 65535; the result is a ulong in a signed int.
	 */
	public int findModule(short octopusNo, short id)
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("findModule", true);

			_output.write_ushort(octopusNo);
			
			_output.write_ushort(id);
			
			_input = _invoke(_output);
			int _result = _input.read_ulong();
			return _result;
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(RemarshalException _exception) {		
			return findModule(octopusNo, id);
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * Four ulongs out, in the order CrateNo, RodNo, harness, module, and one ulong back in a
	 * signed int.
	 */
	public int findModuleRod(int CrateNo, int RodNo, int harness, int module)
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("findModuleRod", true);

			_output.write_ulong(CrateNo);
			
			_output.write_ulong(RodNo);
			
			_output.write_ulong(harness);
			
			_output.write_ulong(module);
			
			_input = _invoke(_output);
			int _result = _input.read_ulong();
			return _result;
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(RemarshalException _exception) {		
			return findModuleRod(CrateNo, RodNo, harness, module);
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * RodAddress goes out as a signed short after two ulongs, matching the signed read of
	 * rodAddress in convertToBarrelModule.
	 */
	public int findBarrelModule(int CrateNo, int RodNo, short RodAddress)
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("findBarrelModule", true);

			_output.write_ulong(CrateNo);
			
			_output.write_ulong(RodNo);
			
			_output.write_short(RodAddress);
			
			_input = _invoke(_output);
			int _result = _input.read_ulong();
			return _result;
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(RemarshalException _exception) {		
			return findBarrelModule(CrateNo, RodNo, RodAddress);
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * The three holders are out parameters filled from the reply in the order crateNo, rodNo,
	 * rodAddress. If reading fails partway, the holders read before the failure keep their new
	 * values while the rest keep the caller's old ones.
	 */
	public void convertToBarrelModule(int serial, IntHolder crateNo, IntHolder rodNo, ShortHolder rodAddress)
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("convertToBarrelModule", true);

			_output.write_ulong(serial);
			
			_input = _invoke(_output);
			// Each assignment consumes the next field of the reply, so these three reads must stay
			// in the order and with the types the server writes them.
			crateNo.value = _input.read_ulong();
			rodNo.value = _input.read_ulong();
			rodAddress.value = _input.read_short();
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(RemarshalException _exception) {		
			convertToBarrelModule(serial, crateNo, rodNo, rodAddress);
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * Unlike findBarrelModule, all three arguments go as signed longs; the bytes are the same for
	 * a Java int, but the server reads negative values as negative.
	 */
	public int findEndcapModule(int crateNo, int rodNo, int rodMap)
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("findEndcapModule", true);

			_output.write_long(crateNo);
			
			_output.write_long(rodNo);
			
			_output.write_long(rodMap);
			
			_input = _invoke(_output);
			int _result = _input.read_ulong();
			return _result;
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(RemarshalException _exception) {		
			return findEndcapModule(crateNo, rodNo, rodMap);
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * Fills the holders from the reply: crateNo as a signed long, rodNo and rodAddress as ulongs;
	 * none of the holders may be null, since each read assigns straight into its value field.
	 */
	public void convertToEndcapModule(int serial, IntHolder crateNo, IntHolder rodNo, IntHolder rodAddress)
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("convertToEndcapModule", true);

			_output.write_ulong(serial);
			
			_input = _invoke(_output);
			// crateNo is read signed here while rodNo and rodAddress are read unsigned; each read
			// has to match the type the server writes, or every later field shifts.
			crateNo.value = _input.read_long();
			rodNo.value = _input.read_ulong();
			rodAddress.value = _input.read_ulong();
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(RemarshalException _exception) {		
			convertToEndcapModule(serial, crateNo, rodNo, rodAddress);
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * Writes the whole Scan through ScanHelper and reads no result, so the call returns once the
	 * server has replied.
	 */
	public void doScan(Scan scan)
		throws SctApiException
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("doScan", true);

			ScanHelper.write(_output, scan);
			
			_input = _invoke(_output);
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if(_exception_id.equals("IDL:MellaZa/SctApiException:1.0")) {
				throw SctApiExceptionHelper.read(_input);
			} else {
				throw new MARSHAL(_exception_id);			
			}
		} catch(RemarshalException _exception) {		
			doScan(scan);
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * Declares SctApiException; the scan and four plain options form the request, and nothing is
	 * read back once the reply arrives.
	 */
	public void doRawScan(Scan scan, int RawType, int Count, boolean fast, boolean wait)
		throws SctApiException
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("doRawScan", true);

			// The scan structure is written first and the plain options after it. All fields of
			// Scan come before RawType in the stream.
			ScanHelper.write(_output, scan);
			
			_output.write_long(RawType);
			
			_output.write_long(Count);
			
			_output.write_boolean(fast);
			
			_output.write_boolean(wait);
			
			_input = _invoke(_output);
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if(_exception_id.equals("IDL:MellaZa/SctApiException:1.0")) {
				throw SctApiExceptionHelper.read(_input);
			} else {
				throw new MARSHAL(_exception_id);			
			}
		} catch(RemarshalException _exception) {		
			doRawScan(scan, RawType, Count, fast, wait);
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * Unlike doScan, reads a ScanMonitor from the reply through ScanMonitorHelper and returns it
	 * to the caller.
	 */
	public ScanMonitor startAsyncScan(Scan scan)
		throws SctApiException
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("startAsyncScan", true);

			ScanHelper.write(_output, scan);
			
			_input = _invoke(_output);
			ScanMonitor _result = ScanMonitorHelper.read(_input);
			return _result;
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if(_exception_id.equals("IDL:MellaZa/SctApiException:1.0")) {
				throw SctApiExceptionHelper.read(_input);
			} else {
				throw new MARSHAL(_exception_id);			
			}
		} catch(RemarshalException _exception) {		
			return startAsyncScan(scan);
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * No arguments and no result; the call returns once the server has replied.
	 */
	public void abortScan()
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("abortScan", true);
			_input = _invoke(_output);
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(RemarshalException _exception) {		
			abortScan();
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * Returns one CDR boolean from the reply; every call is a separate round trip to the server.
	 */
	public boolean hasFinishedScanning()
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("hasFinishedScanning", true);
			_input = _invoke(_output);
			boolean _result = _input.read_boolean();
			return _result;
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(RemarshalException _exception) {		
			return hasFinishedScanning();
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * module as a ulong, then mask through DataBlockHelper; the array's size is whatever the
	 * caller passes.
	 */
	public void modifyABCDMask(int module, int[] mask)
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("modifyABCDMask", true);

			_output.write_ulong(module);
			
			DataBlockHelper.write(_output, mask);
			
			_input = _invoke(_output);
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(RemarshalException _exception) {		
			modifyABCDMask(module, mask);
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * trims is a short array encoded by CharBlockHelper, the same helper probe, probeHarness and
	 * the trigger probes use to decode their replies.
	 */
	public void modifyABCDTrims(int module, short[] trims)
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("modifyABCDTrims", true);

			_output.write_ulong(module);
			
			CharBlockHelper.write(_output, trims);
			
			_input = _invoke(_output);
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(RemarshalException _exception) {		
			modifyABCDTrims(module, trims);
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * Six arguments in the order serialOrBarrel, harness, ABCDreg, OldRC, Inputval, ThisRC;
	 * nothing is read back.
	 */
	public void modifyABCDRC(int serialOrBarrel, int harness, short ABCDreg, double OldRC, double Inputval, double ThisRC)
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("modifyABCDRC", true);

			_output.write_ulong(serialOrBarrel);
			
			_output.write_ulong(harness);
			
			// ABCDreg goes out as ushort between two ulongs and three doubles. CDR aligns each
			// double to 8 bytes, so the position of this field affects padding, and its order must
			// not change.
			_output.write_ushort(ABCDreg);
			
			_output.write_double(OldRC);
			
			_output.write_double(Inputval);
			
			_output.write_double(ThisRC);
			
			_input = _invoke(_output);
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(RemarshalException _exception) {		
			modifyABCDRC(serialOrBarrel, harness, ABCDreg, OldRC, Inputval, ThisRC);
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * theValue follows a single ulong, so if that ulong starts on an 8-byte boundary CDR inserts
	 * four padding bytes before the double.
	 */
	public void modifyABCDVar(int theVariable, double theValue)
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("modifyABCDVar", true);

			_output.write_ulong(theVariable);
			
			_output.write_double(theValue);
			
			_input = _invoke(_output);
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(RemarshalException _exception) {		
			modifyABCDVar(theVariable, theValue);
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * Two ulongs fill eight bytes, so from an 8-byte-aligned start the double follows without the
	 * padding modifyABCDVar needs.
	 */
	public void modifyABCDModuleVar(int theModule, int theVariable, double theValue)
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("modifyABCDModuleVar", true);

			_output.write_ulong(theModule);
			
			_output.write_ulong(theVariable);
			
			_output.write_double(theValue);
			
			_input = _invoke(_output);
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(RemarshalException _exception) {		
			modifyABCDModuleVar(theModule, theVariable, theValue);
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * Three ulongs come before the double; from an 8-byte-aligned start that leaves four padding
	 * bytes before theValue.
	 */
	public void modifyABCDChipVar(int targetSerial, int harness, int theVariable, double theValue)
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("modifyABCDChipVar", true);

			_output.write_ulong(targetSerial);
			
			_output.write_ulong(harness);
			
			_output.write_ulong(theVariable);
			
			_output.write_double(theValue);
			
			_input = _invoke(_output);
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(RemarshalException _exception) {		
			modifyABCDChipVar(targetSerial, harness, theVariable, theValue);
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * Same layout as modifyABCDModuleVar, two ulongs then a double, with harness in the first
	 * position.
	 */
	public void modifyABCDVarAllModulesOneChip(int harness, int theVariable, double theValue)
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("modifyABCDVarAllModulesOneChip", true);

			_output.write_ulong(harness);
			
			_output.write_ulong(theVariable);
			
			_output.write_double(theValue);
			
			_input = _invoke(_output);
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(RemarshalException _exception) {		
			modifyABCDVarAllModulesOneChip(harness, theVariable, theValue);
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * Sends theVariable, theValue and then the banks array through BankListHelper, so the array
	 * length does not affect the offsets of the two fixed fields.
	 */
	public void modifyABCDVarROD(int theVariable, double theValue, BankType[] banks)
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("modifyABCDVarROD", true);

			_output.write_ulong(theVariable);
			
			_output.write_double(theValue);
			
			BankListHelper.write(_output, banks);
			
			_input = _invoke(_output);
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(RemarshalException _exception) {		
			modifyABCDVarROD(theVariable, theValue, banks);
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * Same as modifyABCDVarROD with theModule written first as a ulong.
	 */
	public void modifyABCDModuleVarROD(int theModule, int theVariable, double theValue, BankType[] banks)
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("modifyABCDModuleVarROD", true);

			_output.write_ulong(theModule);
			
			_output.write_ulong(theVariable);
			
			_output.write_double(theValue);
			
			BankListHelper.write(_output, banks);
			
			_input = _invoke(_output);
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(RemarshalException _exception) {		
			modifyABCDModuleVarROD(theModule, theVariable, theValue, banks);
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * Six ulongs in fixed order, newVal last; every value is a Java int read by the server as
	 * unsigned.
	 */
	public void modifyBOCParam(int CrateNo, int RodNo, int RodAddress, int wireNo, int TxPlex, int newVal)
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("modifyBOCParam", true);

			_output.write_ulong(CrateNo);
			
			_output.write_ulong(RodNo);
			
			_output.write_ulong(RodAddress);
			
			_output.write_ulong(wireNo);
			
			_output.write_ulong(TxPlex);
			
			_output.write_ulong(newVal);
			
			_input = _invoke(_output);
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(RemarshalException _exception) {		
			modifyBOCParam(CrateNo, RodNo, RodAddress, wireNo, TxPlex, newVal);
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * Sends only bank through BankTypeHelper and reads nothing from the reply.
	 */
	public void getABCDModules(BankType bank)
		throws SctApiException
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("getABCDModules", true);

			BankTypeHelper.write(_output, bank);
			
			_input = _invoke(_output);
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if(_exception_id.equals("IDL:MellaZa/SctApiException:1.0")) {
				throw SctApiExceptionHelper.read(_input);
			} else {
				throw new MARSHAL(_exception_id);			
			}
		} catch(RemarshalException _exception) {		
			getABCDModules(bank);
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * module then bank; as with getABCDModules, the reply body is not read.
	 */
	public void getABCDModule(int module, BankType bank)
		throws SctApiException
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("getABCDModule", true);

			_output.write_ulong(module);
			
			BankTypeHelper.write(_output, bank);
			
			_input = _invoke(_output);
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if(_exception_id.equals("IDL:MellaZa/SctApiException:1.0")) {
				throw SctApiExceptionHelper.read(_input);
			} else {
				throw new MARSHAL(_exception_id);			
			}
		} catch(RemarshalException _exception) {		
			getABCDModule(module, bank);
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * Sends the banks array only; this method has no SctApiException branch, so any user exception
	 * from the server reaches the caller as MARSHAL.
	 */
	public void setAutoUpdateBanks(BankType[] banks)
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("setAutoUpdateBanks", true);

			BankListHelper.write(_output, banks);
			
			_input = _invoke(_output);
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(RemarshalException _exception) {		
			setAutoUpdateBanks(banks);
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * module as a ulong then the banks list, with SctApiException passed through to the caller.
	 */
	public void setABCDModule(int module, BankType[] banks)
		throws SctApiException
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("setABCDModule", true);

			_output.write_ulong(module);
			
			BankListHelper.write(_output, banks);
			
			_input = _invoke(_output);
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if(_exception_id.equals("IDL:MellaZa/SctApiException:1.0")) {
				throw SctApiExceptionHelper.read(_input);
			} else {
				throw new MARSHAL(_exception_id);			
			}
		} catch(RemarshalException _exception) {		
			setABCDModule(module, banks);
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * Sends the banks list only, passing SctApiException through.
	 */
	public void setABCDModules(BankType[] banks)
		throws SctApiException
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("setABCDModules", true);

			BankListHelper.write(_output, banks);
			
			_input = _invoke(_output);
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if(_exception_id.equals("IDL:MellaZa/SctApiException:1.0")) {
				throw SctApiExceptionHelper.read(_input);
			} else {
				throw new MARSHAL(_exception_id);			
			}
		} catch(RemarshalException _exception) {		
			setABCDModules(banks);
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * The module, then a single source bank, then the list of target banks, in that order.
	 */
	public void copyABCDModule(int module, BankType from, BankType[] to)
		throws SctApiException
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("copyABCDModule", true);

			_output.write_ulong(module);
			
			BankTypeHelper.write(_output, from);
			
			BankListHelper.write(_output, to);
			
			_input = _invoke(_output);
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if(_exception_id.equals("IDL:MellaZa/SctApiException:1.0")) {
				throw SctApiExceptionHelper.read(_input);
			} else {
				throw new MARSHAL(_exception_id);			
			}
		} catch(RemarshalException _exception) {		
			copyABCDModule(module, from, to);
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * Source bank first, then the target list, with no module number.
	 */
	public void copyABCDModules(BankType from, BankType[] to)
		throws SctApiException
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("copyABCDModules", true);

			BankTypeHelper.write(_output, from);
			
			BankListHelper.write(_output, to);
			
			_input = _invoke(_output);
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if(_exception_id.equals("IDL:MellaZa/SctApiException:1.0")) {
				throw SctApiExceptionHelper.read(_input);
			} else {
				throw new MARSHAL(_exception_id);			
			}
		} catch(RemarshalException _exception) {		
			copyABCDModules(from, to);
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * module, then bank, then SendNumber as a ulong after the bank's encoding.
	 */
	public void sendABCDModule(int module, BankType bank, int SendNumber)
		throws SctApiException
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("sendABCDModule", true);

			_output.write_ulong(module);
			
			BankTypeHelper.write(_output, bank);
			
			_output.write_ulong(SendNumber);
			
			_input = _invoke(_output);
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if(_exception_id.equals("IDL:MellaZa/SctApiException:1.0")) {
				throw SctApiExceptionHelper.read(_input);
			} else {
				throw new MARSHAL(_exception_id);			
			}
		} catch(RemarshalException _exception) {		
			sendABCDModule(module, bank, SendNumber);
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * Sends bank only and reads no result.
	 */
	public void sendABCDModules(BankType bank)
		throws SctApiException
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("sendABCDModules", true);

			BankTypeHelper.write(_output, bank);
			
			_input = _invoke(_output);
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if(_exception_id.equals("IDL:MellaZa/SctApiException:1.0")) {
				throw SctApiExceptionHelper.read(_input);
			} else {
				throw new MARSHAL(_exception_id);			
			}
		} catch(RemarshalException _exception) {		
			sendABCDModules(bank);
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * Sends bank only, passing SctApiException through.
	 */
	public void storeModuleConfigurations(BankType bank)
		throws SctApiException
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("storeModuleConfigurations", true);

			BankTypeHelper.write(_output, bank);
			
			_input = _invoke(_output);
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if(_exception_id.equals("IDL:MellaZa/SctApiException:1.0")) {
				throw SctApiExceptionHelper.read(_input);
			} else {
				throw new MARSHAL(_exception_id);			
			}
		} catch(RemarshalException _exception) {		
			storeModuleConfigurations(bank);
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * No arguments and no result; only the exception path reports failure.
	 */
	public void storeBOCConfigurations()
		throws SctApiException
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("storeBOCConfigurations", true);
			_input = _invoke(_output);
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if(_exception_id.equals("IDL:MellaZa/SctApiException:1.0")) {
				throw SctApiExceptionHelper.read(_input);
			} else {
				throw new MARSHAL(_exception_id);			
			}
		} catch(RemarshalException _exception) {		
			storeBOCConfigurations();
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * No arguments and no result, passing SctApiException through.
	 */
	public void configureAllModules()
		throws SctApiException
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("configureAllModules", true);
			_input = _invoke(_output);
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if(_exception_id.equals("IDL:MellaZa/SctApiException:1.0")) {
				throw SctApiExceptionHelper.read(_input);
			} else {
				throw new MARSHAL(_exception_id);			
			}
		} catch(RemarshalException _exception) {		
			configureAllModules();
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * Returns an ABCDModule like getABCDModuleRaw but takes only ModuleId and declares no
	 * SctApiException, so user exceptions from the server surface as MARSHAL.
	 */
	public ABCDModule retrieveModule(int ModuleId)
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("retrieveModule", true);

			_output.write_ulong(ModuleId);
			
			_input = _invoke(_output);
			ABCDModule _result = ABCDModuleHelper.read(_input);
			return _result;
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(RemarshalException _exception) {		
			return retrieveModule(ModuleId);
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * Three ulongs out; the reply is an array of BOCChannelConfig decoded by BOCChannelListHelper.
	 */
	public BOCChannelConfig[] currentBOCSetup(int CrateNo, int RodNo, int channelNo)
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("currentBOCSetup", true);

			_output.write_ulong(CrateNo);
			
			_output.write_ulong(RodNo);
			
			_output.write_ulong(channelNo);
			
			_input = _invoke(_output);
			BOCChannelConfig[] _result = BOCChannelListHelper.read(_input);
			return _result;
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(RemarshalException _exception) {		
			return currentBOCSetup(CrateNo, RodNo, channelNo);
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * Same arguments as currentBOCSetup, but the reply decodes into a single BOCGlobalConfig.
	 */
	public BOCGlobalConfig currentBOCRegisters(int CrateNo, int RodNo, int channelNo)
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("currentBOCRegisters", true);

			_output.write_ulong(CrateNo);
			
			_output.write_ulong(RodNo);
			
			_output.write_ulong(channelNo);
			
			_input = _invoke(_output);
			BOCGlobalConfig _result = BOCGlobalConfigHelper.read(_input);
			return _result;
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(RemarshalException _exception) {		
			return currentBOCRegisters(CrateNo, RodNo, channelNo);
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * Same three ulongs as currentBOCSetup with no result read.
	 */
	public void configureBOC(int CrateNo, int RodNo, int channelNo)
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("configureBOC", true);

			_output.write_ulong(CrateNo);
			
			_output.write_ulong(RodNo);
			
			_output.write_ulong(channelNo);
			
			_input = _invoke(_output);
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(RemarshalException _exception) {		
			configureBOC(CrateNo, RodNo, channelNo);
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * Three ulongs out; the reply decodes into a double array through BOCMonitorSequenceHelper.
	 */
	public double[] getBOCMonitorArray(int CrateNo, int rodNo, int bocChan)
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("getBOCMonitorArray", true);

			_output.write_ulong(CrateNo);
			
			_output.write_ulong(rodNo);
			
			_output.write_ulong(bocChan);
			
			_input = _invoke(_output);
			double[] _result = BOCMonitorSequenceHelper.read(_input);
			return _result;
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(RemarshalException _exception) {		
			return getBOCMonitorArray(CrateNo, rodNo, bocChan);
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * Three ulongs, partition first, and no result.
	 */
	public void sendL1A(int partition, int crate, int rod)
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("sendL1A", true);

			_output.write_ulong(partition);
			
			_output.write_ulong(crate);
			
			_output.write_ulong(rod);
			
			_input = _invoke(_output);
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(RemarshalException _exception) {		
			sendL1A(partition, crate, rod);
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * Same three ulongs as sendL1A with a Trigger appended through TriggerHelper.
	 */
	public void sendRodTrigger(int partition, int crate, int rod, Trigger trigger)
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("sendRodTrigger", true);

			_output.write_ulong(partition);
			
			_output.write_ulong(crate);
			
			_output.write_ulong(rod);
			
			TriggerHelper.write(_output, trigger);
			
			_input = _invoke(_output);
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(RemarshalException _exception) {		
			sendRodTrigger(partition, crate, rod, trigger);
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * Two ulongs fill eight bytes, so from an 8-byte-aligned start both doubles follow without
	 * padding.
	 */
	public void timSetFrequency(int side, int tim, double trigger, double longTrigger)
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("timSetFrequency", true);

			_output.write_ulong(side);
			
			_output.write_ulong(tim);
			
			_output.write_double(trigger);
			
			_output.write_double(longTrigger);
			
			_input = _invoke(_output);
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(RemarshalException _exception) {		
			timSetFrequency(side, tim, trigger, longTrigger);
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * side then tim, both ulongs, and no result.
	 */
	public void freeTriggers(int side, int tim)
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("freeTriggers", true);

			_output.write_ulong(side);
			
			_output.write_ulong(tim);
			
			_input = _invoke(_output);
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(RemarshalException _exception) {		
			freeTriggers(side, tim);
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * Same two ulongs as freeTriggers, and no result.
	 */
	public void stopTriggers(int side, int tim)
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("stopTriggers", true);

			_output.write_ulong(side);
			
			_output.write_ulong(tim);
			
			_input = _invoke(_output);
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(RemarshalException _exception) {		
			stopTriggers(side, tim);
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * Same two ulongs as freeTriggers, and no result.
	 */
	public void timL1A(int side, int tim)
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("timL1A", true);

			_output.write_ulong(side);
			
			_output.write_ulong(tim);
			
			_input = _invoke(_output);
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(RemarshalException _exception) {		
			timL1A(side, tim);
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * calDelay follows the two ulongs as a signed short.
	 */
	public void timCalL1A(int side, int tim, short calDelay)
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("timCalL1A", true);

			_output.write_ulong(side);
			
			_output.write_ulong(tim);
			
			_output.write_short(calDelay);
			
			_input = _invoke(_output);
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(RemarshalException _exception) {		
			timCalL1A(side, tim, calDelay);
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * asic goes out as a signed short after two ulongs, and one signed short comes back.
	 */
	public short timReadRegister(int side, int tim, short asic)
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("timReadRegister", true);

			_output.write_ulong(side);
			
			_output.write_ulong(tim);
			
			_output.write_short(asic);
			
			_input = _invoke(_output);
			short _result = _input.read_short();
			return _result;
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(RemarshalException _exception) {		
			return timReadRegister(side, tim, asic);
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * asic and data are two shorts sharing one 4-byte slot after the two ulongs.
	 */
	public void timWriteRegister(int side, int tim, short asic, short data)
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("timWriteRegister", true);

			_output.write_ulong(side);
			
			_output.write_ulong(tim);
			
			_output.write_short(asic);
			
			_output.write_short(data);
			
			_input = _invoke(_output);
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(RemarshalException _exception) {		
			timWriteRegister(side, tim, asic, data);
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * duration is a short sent as ushort, so -1 reaches the server as 65535; the ulong reply comes
	 * back in a signed int.
	 */
	public int sendTriggers(int side, int tim, Trigger trigger, int number, short duration)
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("sendTriggers", true);

			_output.write_ulong(side);
			
			_output.write_ulong(tim);
			
			TriggerHelper.write(_output, trigger);
			
			_output.write_ulong(number);
			
			_output.write_ushort(duration);
			
			_input = _invoke(_output);
			int _result = _input.read_ulong();
			return _result;
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(RemarshalException _exception) {		
			return sendTriggers(side, tim, trigger, number, duration);
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * No arguments; the reply decodes into an AutoConfigResult array through AutoResultListHelper.
	 */
	public AutoConfigResult[] autoConfigureScan()
		throws SctApiException
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("autoConfigureScan", true);
			_input = _invoke(_output);
			AutoConfigResult[] _result = AutoResultListHelper.read(_input);
			return _result;
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if(_exception_id.equals("IDL:MellaZa/SctApiException:1.0")) {
				throw SctApiExceptionHelper.read(_input);
			} else {
				throw new MARSHAL(_exception_id);			
			}
		} catch(RemarshalException _exception) {		
			return autoConfigureScan();
		} finally {	
			_releaseReply(_input);
		}
	}
		
	public boolean checkAllModulesProbe(String probeRegisterName)
		throws SctApiException
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("checkAllModulesProbe", true);

			// probeRegisterName is sent as a CORBA string and interpreted on the server side.
			_output.write_string(probeRegisterName);
			
			_input = _invoke(_output);
			boolean _result = _input.read_boolean();
			return _result;
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if(_exception_id.equals("IDL:MellaZa/SctApiException:1.0")) {
				throw SctApiExceptionHelper.read(_input);
			} else {
				throw new MARSHAL(_exception_id);			
			}
		} catch(RemarshalException _exception) {		
			return checkAllModulesProbe(probeRegisterName);
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * Three ulongs out; the reply decodes into a short array through CharBlockHelper.
	 */
	public short[] probe(int CrateNo, int RodNo, int harness)
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("probe", true);

			_output.write_ulong(CrateNo);
			
			_output.write_ulong(RodNo);
			
			_output.write_ulong(harness);
			
			_input = _invoke(_output);
			short[] _result = CharBlockHelper.read(_input);
			return _result;
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(RemarshalException _exception) {		
			return probe(CrateNo, RodNo, harness);
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * Like probe with ProbeChip added as a fourth ulong.
	 */
	public short[] probeHarness(int CrateNo, int RodNo, int harness, int ProbeChip)
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("probeHarness", true);

			_output.write_ulong(CrateNo);
			
			_output.write_ulong(RodNo);
			
			_output.write_ulong(harness);
			
			_output.write_ulong(ProbeChip);
			
			_input = _invoke(_output);
			short[] _result = CharBlockHelper.read(_input);
			return _result;
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(RemarshalException _exception) {		
			return probeHarness(CrateNo, RodNo, harness, ProbeChip);
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * Three ulongs then theTrigger through TriggerHelper, with a short array decoded from the
	 * reply.
	 */
	public short[] probeWithTrigger(int CrateNo, int RodNo, int harnessNo, Trigger theTrigger)
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("probeWithTrigger", true);

			_output.write_ulong(CrateNo);
			
			_output.write_ulong(RodNo);
			
			_output.write_ulong(harnessNo);
			
			TriggerHelper.write(_output, theTrigger);
			
			_input = _invoke(_output);
			short[] _result = CharBlockHelper.read(_input);
			return _result;
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(RemarshalException _exception) {		
			return probeWithTrigger(CrateNo, RodNo, harnessNo, theTrigger);
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * Like probeWithTrigger with chipNo appended after the trigger as a ulong.
	 */
	public short[] probeHarnessWithTrigger(int CrateNo, int RodNo, int harnessNo, Trigger theTrigger, int chipNo)
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("probeHarnessWithTrigger", true);

			_output.write_ulong(CrateNo);
			
			_output.write_ulong(RodNo);
			
			_output.write_ulong(harnessNo);
			
			TriggerHelper.write(_output, theTrigger);
			
			_output.write_ulong(chipNo);
			
			_input = _invoke(_output);
			short[] _result = CharBlockHelper.read(_input);
			return _result;
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(RemarshalException _exception) {		
			return probeHarnessWithTrigger(CrateNo, RodNo, harnessNo, theTrigger, chipNo);
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * The Scan is written between harnessNo and theChip; the reply decodes into a two-level short
	 * array through CharMatrixHelper.
	 */
	public short[][] probeScanHarnessWithTrigger(int CrateNo, int RodNo, int harnessNo, Scan theScan, int theChip)
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("probeScanHarnessWithTrigger", true);

			_output.write_ulong(CrateNo);
			
			_output.write_ulong(RodNo);
			
			_output.write_ulong(harnessNo);
			
			ScanHelper.write(_output, theScan);
			
			_output.write_ulong(theChip);
			
			_input = _invoke(_output);
			short[][] _result = CharMatrixHelper.read(_input);
			return _result;
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(RemarshalException _exception) {		
			return probeScanHarnessWithTrigger(CrateNo, RodNo, harnessNo, theScan, theChip);
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * Sends RunMode as a ulong and passes SctApiException through.
	 */
	public void initialiseAll(int RunMode)
		throws SctApiException
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("initialiseAll", true);

			_output.write_ulong(RunMode);
			
			_input = _invoke(_output);
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if(_exception_id.equals("IDL:MellaZa/SctApiException:1.0")) {
				throw SctApiExceptionHelper.read(_input);
			} else {
				throw new MARSHAL(_exception_id);			
			}
		} catch(RemarshalException _exception) {		
			initialiseAll(RunMode);
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * No arguments and no result, passing SctApiException through.
	 */
	public void shutdownAll()
		throws SctApiException
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("shutdownAll", true);
			_input = _invoke(_output);
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if(_exception_id.equals("IDL:MellaZa/SctApiException:1.0")) {
				throw SctApiExceptionHelper.read(_input);
			} else {
				throw new MARSHAL(_exception_id);			
			}
		} catch(RemarshalException _exception) {		
			shutdownAll();
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * No arguments; returns the reply decoded as a CORBA string.
	 */
	public String status()
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("status", true);
			_input = _invoke(_output);
			String _result = _input.read_string();
			return _result;
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(RemarshalException _exception) {		
			return status();
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * Sends runNumber as a ulong and reads no result.
	 */
	public void setRunNumber(int runNumber)
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("setRunNumber", true);

			_output.write_ulong(runNumber);
			
			_input = _invoke(_output);
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(RemarshalException _exception) {		
			setRunNumber(runNumber);
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * Sends scanNumber as a ulong and reads no result.
	 */
	public void setScanNumber(int scanNumber)
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("setScanNumber", true);

			_output.write_ulong(scanNumber);
			
			_input = _invoke(_output);
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(RemarshalException _exception) {		
			setScanNumber(scanNumber);
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * Returns the run number as a ulong in a signed int, so values above 2147483647 appear
	 * negative.
	 */
	public int getRunNumber()
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("getRunNumber", true);
			_input = _invoke(_output);
			int _result = _input.read_ulong();
			return _result;
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(RemarshalException _exception) {		
			return getRunNumber();
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * Returns the scan number as a ulong in a signed int, with the same sign wrap as getRunNumber.
	 */
	public int getScanNumber()
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("getScanNumber", true);
			_input = _invoke(_output);
			int _result = _input.read_ulong();
			return _result;
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(RemarshalException _exception) {		
			return getScanNumber();
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * type is encoded by RunTypeHelper, and one boolean comes back.
	 */
	public boolean changeRunMode(RunType type)
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("changeRunMode", true);

			RunTypeHelper.write(_output, type);
			
			_input = _invoke(_output);
			boolean _result = _input.read_boolean();
			return _result;
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(RemarshalException _exception) {		
			return changeRunMode(type);
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * type is encoded by EventFormatTypeHelper, and one boolean comes back.
	 */
	public boolean changeEventFormat(EventFormatType type)
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("changeEventFormat", true);

			EventFormatTypeHelper.write(_output, type);
			
			_input = _invoke(_output);
			boolean _result = _input.read_boolean();
			return _result;
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(RemarshalException _exception) {		
			return changeEventFormat(type);
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * No arguments and no result.
	 */
	public void standardRegisterDumpAll()
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("standardRegisterDumpAll", true);
			_input = _invoke(_output);
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(RemarshalException _exception) {		
			standardRegisterDumpAll();
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * No arguments and no result; the call returns once the server has replied.
	 */
	public void lasersOff()
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("lasersOff", true);
			_input = _invoke(_output);
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(RemarshalException _exception) {		
			lasersOff();
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * No arguments; the string array is decoded by ModuleListHelper from the sctConf package
	 * rather than by a helper in this package.
	 */
	public String[] getModuleList()
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("getModuleList", true);
			_input = _invoke(_output);
			String[] _result = ModuleListHelper.read(_input);
			return _result;
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(RemarshalException _exception) {		
			return getModuleList();
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * Sends opt as a CORBA string and reads no result.
	 */
	public void unsetDebugOption(String opt)
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("unsetDebugOption", true);

			_output.write_string(opt);
			
			_input = _invoke(_output);
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(RemarshalException _exception) {		
			unsetDebugOption(opt);
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * Sends opt as a CORBA string and reads no result.
	 */
	public void setDebugOption(String opt)
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("setDebugOption", true);

			_output.write_string(opt);
			
			_input = _invoke(_output);
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(RemarshalException _exception) {		
			setDebugOption(opt);
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * No arguments; decoded by the same DebugOptionListHelper as listEnabledDebugOptions.
	 */
	public String[] listDebugOptions()
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("listDebugOptions", true);
			_input = _invoke(_output);
			String[] _result = DebugOptionListHelper.read(_input);
			return _result;
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(RemarshalException _exception) {		
			return listDebugOptions();
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * No arguments and no result.
	 */
	public void unsetBusy()
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("unsetBusy", true);
			_input = _invoke(_output);
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(RemarshalException _exception) {		
			unsetBusy();
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * directoryPath travels as a plain CORBA string and is not checked here; SctApiException
	 * passes through.
	 */
	public void loadConfiguration(String directoryPath)
		throws SctApiException
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("loadConfiguration", true);

			_output.write_string(directoryPath);
			
			_input = _invoke(_output);
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if(_exception_id.equals("IDL:MellaZa/SctApiException:1.0")) {
				throw SctApiExceptionHelper.read(_input);
			} else {
				throw new MARSHAL(_exception_id);			
			}
		} catch(RemarshalException _exception) {		
			loadConfiguration(directoryPath);
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * Three ulongs, two signed longs and a boolean, in that order, with no result.
	 */
	public void rawData(int a, int b, int c, int d, int e, boolean f)
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("rawData", true);

			_output.write_ulong(a);
			
			_output.write_ulong(b);
			
			_output.write_ulong(c);
			
			_output.write_long(d);
			
			_output.write_long(e);
			
			_output.write_boolean(f);
			
			_input = _invoke(_output);
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(RemarshalException _exception) {		
			rawData(a, b, c, d, e, f);
		} finally {	
			_releaseReply(_input);
		}
	}
		
	/**
	 * Same fields as rawData with g appended through TriggerHelper after the boolean.
	 */
	public void rawDataWithTrigger(int a, int b, int c, int d, int e, boolean f, Trigger g)
	{
		OutputStream _output = null;
		InputStream _input = null;
		try {		
			_output = _request("rawDataWithTrigger", true);

			_output.write_ulong(a);
			
			_output.write_ulong(b);
			
			_output.write_ulong(c);
			
			_output.write_long(d);
			
			_output.write_long(e);
			
			_output.write_boolean(f);
			
			TriggerHelper.write(_output, g);
			
			_input = _invoke(_output);
		} catch(ApplicationException _exception) {		
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(RemarshalException _exception) {		
			rawDataWithTrigger(a, b, c, d, e, f, g);
		} finally {	
			_releaseReply(_input);
		}
	}
		
	
	/**
	 * Repository ids this stub reports, CrateIPC's own id first followed by those of the
	 * interfaces it inherits; every string has to match the server's ids for type checks on the
	 * reference to succeed.
	 */
	private static String[] __ids = {
		"IDL:MellaZa/CrateIPC:1.0", 
		"IDL:ipc/servant:1.0", 
		"IDL:MellaZa/JustCrateMethods:1.0", 
		"IDL:MellaZa/DirectRODAccess:1.0", 
		"IDL:MellaZa/DebugOptionsJustCrate:1.0", 
		"IDL:MellaZa/JustCrateMethodsTemporary:1.0", 
		"IDL:MellaZa/PrimitiveAccessLowLevel:1.0", 
		"IDL:MellaZa/DebugSTDOUT:1.0", 
		"IDL:MellaZa/JustTopLevelTemporary:1.0", 
		"IDL:MellaZa/TranslationMethods:1.0", 
		"IDL:MellaZa/CommonToTopAndCrate:1.0", 
		"IDL:MellaZa/DoScanMethods:1.0", 
		"IDL:MellaZa/ModifyABCDMethods:1.0", 
		"IDL:MellaZa/ModuleConfigurationMethods:1.0", 
		"IDL:MellaZa/RetrievingConfigurationMethods:1.0", 
		"IDL:MellaZa/BOCConfigurationMethods:1.0", 
		"IDL:MellaZa/SavingConfigurationMethods:1.0", 
		"IDL:MellaZa/TriggerRODLevel:1.0", 
		"IDL:MellaZa/TriggerTIMLevel:1.0", 
		"IDL:MellaZa/AutoConfigure:1.0", 
		"IDL:MellaZa/ProbeChecks:1.0", 
		"IDL:MellaZa/ProbeMethods:1.0", 
		"IDL:MellaZa/RunControl:1.0", 
		"IDL:MellaZa/ModuleInquiry:1.0", 
		"IDL:MellaZa/DebugOptionsCommon:1.0", 
		"IDL:MellaZa/DeprecatedInterfaceOne:1.0", 
		"IDL:MellaZa/DeprecatedInterfaceExtraRaw:1.0"
	};
	
    /**
     * Returns a copy so no caller can change the static array shared by every instance.
     */
    public String[] _ids() {
		return __ids.clone();
	}
	
	// Every stub of this type read from a stream is bound through this one ORB, which it goes on
	// using for its calls.
	private static org.omg.CORBA.ORB __streamOrb;

	/**
	 * Reads the reference text written by writeObject and takes over the delegate of the object it
	 * resolves to, so afterwards this stub makes its calls through __streamOrb.
	 */
	private void readObject(java.io.ObjectInputStream s)
		throws java.io.IOException {
		// Must read exactly what writeUTF produced in writeObject: one string holding the
		// stringified reference.
		String str = s.readUTF();
		String[] args = null;
		java.util.Properties props = null;
		// The first deserialization initialises that ORB, with null arguments and null properties,
		// so it uses default configuration only.
		org.omg.CORBA.ORB orb;
		// Locking on the class object means concurrent deserializations share one ORB instead of
		// each starting its own.
		synchronized (_CrateIPCStub.class) {
			if (__streamOrb == null)
				__streamOrb = org.omg.CORBA.ORB.init(args, props);
			orb = __streamOrb;
		}
	 	// string_to_object turns the stored text back into a live reference bound to the shared
	 	// ORB.
	 	org.omg.CORBA.Object obj = orb.string_to_object(str);
	 	// The cast requires the resolved object to be an ObjectImpl; its delegate carries the
	 	// target and the ORB binding this stub adopts.
	 	org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
	 	_set_delegate(delegate);
	 }
	 
	 /**
	  * Stores the stub as its stringified reference, using a short-lived ORB that is created and
	  * destroyed inside this call.
	  */
	 private void writeObject(java.io.ObjectOutputStream s)
	 	throws java.io.IOException {
	 	String[] args = null;
	 	java.util.Properties props = null;
	 	// A fresh ORB with default configuration is started for every serialization and is not
	 	// shared with readObject.
	 	org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init(args, props);
	 	String str = orb.object_to_string(this);
	 	// The ORB is destroyed only after the reference has been turned into a string, and the
	 	// string stays usable without it.
	 	orb.destroy();
	 	// writeUTF throws UTFDataFormatException when the encoded reference exceeds 65535 bytes.
	 	s.writeUTF(str);
	 }
}
