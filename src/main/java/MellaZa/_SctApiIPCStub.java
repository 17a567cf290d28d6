/*
 * Client-side proxy that turns each call on the SctApiIPC interface into a remote CORBA request
 * and turns the reply back into Java values. Every operation follows one path: _request opens a
 * two-way request under the IDL operation name, the arguments are marshalled in parameter order,
 * _invoke sends it and returns the reply stream, and the result or out values are read back in the
 * order the server wrote them. Server-raised exceptions arrive as ApplicationException; only
 * SctApiException is rebuilt as itself, and only where a method declares it, while any other id
 * becomes MARSHAL. A RemarshalException makes the method call itself again with the same
 * arguments, and a finally block hands every stream back to the ORB. The static id list and the
 * serialisation hooks let the ORB type-check the proxy and let it cross Java serialisation as a
 * stringified reference.
 */
package MellaZa;

import org.omg.CORBA.MARSHAL;

/**
 * Extending ObjectImpl supplies _request, _invoke, _releaseReply and the delegate that binds the
 * stub to one remote object. The class has no instance fields, so calls share no per-call state;
 * its only static state is the id list and the ORB used when deserialising.
 */
public class _SctApiIPCStub extends org.omg.CORBA.portable.ObjectImpl implements MellaZa.SctApiIPC
{
	/**
	 * Reads the IDL attribute information. CORBA names an attribute getter _get_ followed by the
	 * attribute name, so the operation string on the wire differs from the Java method name. No
	 * arguments are written, and the whole reply body is one info struct decoded by infoHelper.
	 */
	public ipc.servantPackage.info information()
	{
		// Declared outside the try so that finally can release whatever stream was obtained. It
		// stays null if _request or _invoke throws a system exception, and only a reply stream or
		// an exception stream ever replaces it.
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			// The true flag marks the request as two-way, so _invoke waits for the server's answer
			// even when nothing is read from the reply.
			org.omg.CORBA.portable.OutputStream _output = _request("_get_information",true);
			_input = _invoke(_output);
			// The helper consumes the reply struct field by field; the reply must be fully read
			// here, before finally returns the stream to the ORB.
			ipc.servantPackage.info _result = ipc.servantPackage.infoHelper.read(_input);
			return _result;
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
			// Reassigning _input means the finally block releases the exception's stream rather
			// than a reply that never arrived.
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			// This operation declares no user exception, so any id the server raises is reported
			// as a MARSHAL system exception whose message is the repository id.
			throw new MARSHAL(_exception_id);
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
			// The ORB asks for the request to be built again, for example after a location
			// forward. The method re-enters itself with the same arguments, adding one stack frame
			// for each retry, and the retry's result becomes this call's result.
			return information();
		} finally {
			// Runs on success, on exception and after a retry. The nested retry releases its own
			// stream, so this frame only releases what it received itself, which is null when the
			// retry path was taken.
			this._releaseReply(_input);
		}
	} 

	/**
	 * Void two-way call with no arguments. Nothing is read from the reply, but because the request
	 * expects a response the call still waits for the server to answer before returning.
	 */
	public void shutdown()
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("shutdown",true);
			_input = _invoke(_output);
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
			// A void retry returns once the nested call completes; if the nested call throws, that
			// exception leaves this frame too, after its finally runs.
			shutdown();
		} finally {
			this._releaseReply(_input);
		}
	} 

	/**
	 * Writes the crate identifier through UCIDHelper, so its layout on the wire is whatever that
	 * helper defines, then decodes a CrateIPC from the reply with CrateIPCHelper. getCrateUCIDs
	 * returns identifiers of the same type that this method takes.
	 */
	public MellaZa.CrateIPC getCrate(Sct.Corba.UniqueCrateIdentifier UCID)
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("getCrate",true);
			// Arguments are appended after the request header in IDL parameter order; the server
			// reads them back in that order, so reordering writes in any stub method would
			// misparse the request.
			Sct.Corba.UCIDHelper.write(_output,UCID);
			_input = _invoke(_output);
			MellaZa.CrateIPC _result = MellaZa.CrateIPCHelper.read(_input);
			return _result;
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
			return getCrate(UCID);
		} finally {
			this._releaseReply(_input);
		}
	} 

	/**
	 * Both numbers travel as CORBA unsigned long written from Java ints. A crate number of
	 * 3000000000 has to be supplied as -1294967296, which carries the same 32 bits on the wire.
	 */
	public MellaZa.CrateIPC getCrateLegacy(int CrateNo, int RodNo)
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("getCrateLegacy",true);
			_output.write_ulong(CrateNo);
			// RodNo follows CrateNo. Both have the same wire type, so swapping these writes would
			// still marshal cleanly while the server read each value in the other's role.
			_output.write_ulong(RodNo);
			_input = _invoke(_output);
			MellaZa.CrateIPC _result = MellaZa.CrateIPCHelper.read(_input);
			return _result;
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
			return getCrateLegacy(CrateNo,RodNo);
		} finally {
			this._releaseReply(_input);
		}
	} 

	/**
	 * No arguments; the whole reply is a single UCIDs value that UCIDsHelper decodes into an array
	 * of identifiers, each usable as the argument of getCrate.
	 */
	public Sct.Corba.UniqueCrateIdentifier[] getCrateUCIDs()
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("getCrateUCIDs",true);
			_input = _invoke(_output);
			Sct.Corba.UniqueCrateIdentifier[] _result = Sct.Corba.UCIDsHelper.read(_input);
			return _result;
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
			return getCrateUCIDs();
		} finally {
			this._releaseReply(_input);
		}
	} 

	/**
	 * Takes a rod identifier rather than a crate identifier and writes it with URIDHelper. The
	 * reply carries no data, so a normal return only means the server answered without raising an
	 * exception.
	 */
	public void standardRegisterDumpURID(Sct.Corba.UniqueRodIdentifier URID)
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("standardRegisterDumpURID",true);
			Sct.Corba.URIDHelper.write(_output,URID);
			_input = _invoke(_output);
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
			standardRegisterDumpURID(URID);
		} finally {
			this._releaseReply(_input);
		}
	} 

	/**
	 * Decodes a Scan from the reply with ScanHelper. The result can be passed straight to doScan,
	 * doRawScan, startAsyncScan or probeScanHarnessWithTrigger, which all marshal a Scan through
	 * the same helper.
	 */
	public MellaZa.Scan createScan()
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("createScan",true);
			_input = _invoke(_output);
			MellaZa.Scan _result = MellaZa.ScanHelper.read(_input);
			return _result;
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
			return createScan();
		} finally {
			this._releaseReply(_input);
		}
	} 

	/**
	 * Same wire shape as createScan, with no arguments and a Scan in the reply; only the operation
	 * name sent to the server differs.
	 */
	public MellaZa.Scan getDefaultScan()
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("getDefaultScan",true);
			_input = _invoke(_output);
			MellaZa.Scan _result = MellaZa.ScanHelper.read(_input);
			return _result;
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
			return getDefaultScan();
		} finally {
			this._releaseReply(_input);
		}
	} 

	/**
	 * Decodes a Trigger with TriggerHelper. The result matches the parameter type of
	 * sendRodTrigger, sendTriggers and the probe calls that take a trigger, all of which write it
	 * with the same helper.
	 */
	public MellaZa.Trigger createTrigger()
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("createTrigger",true);
			_input = _invoke(_output);
			MellaZa.Trigger _result = MellaZa.TriggerHelper.read(_input);
			return _result;
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
			return createTrigger();
		} finally {
			this._releaseReply(_input);
		}
	} 

	/**
	 * Reads a ScanList, which ScanListHelper maps to a Scan array; each element has the type the
	 * scan operations below accept.
	 */
	public MellaZa.Scan[] knownScans()
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("knownScans",true);
			_input = _invoke(_output);
			MellaZa.Scan[] _result = MellaZa.ScanListHelper.read(_input);
			return _result;
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
			return knownScans();
		} finally {
			this._releaseReply(_input);
		}
	} 

	/**
	 * Sends the alias as a CORBA string and reads back an unsigned long. Serial numbers of 2^31 or
	 * more come back as negative ints, so Integer.toUnsignedLong is needed before comparing or
	 * printing them as numbers.
	 */
	public int findModuleSerial(String alias)
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("findModuleSerial",true);
			_output.write_string(alias);
			_input = _invoke(_output);
			// read_ulong returns the 32 unsigned bits in a signed int: a reply of 4294967295
			// arrives as -1, and 2147483648 arrives as -2147483648.
			int _result = _input.read_ulong();
			return _result;
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
			return findModuleSerial(alias);
		} finally {
			this._releaseReply(_input);
		}
	} 

	/**
	 * Opposite wire shape to findModuleSerial: an unsigned long goes out and a CORBA string comes
	 * back. A serial held as a negative int is sent as its unsigned bit pattern, so -1 goes out as
	 * 4294967295.
	 */
	public String convertToString(int SerialNumber)
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("convertToString",true);
			_output.write_ulong(SerialNumber);
			_input = _invoke(_output);
			String _result = _input.read_string();
			return _result;
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
			return convertToString(SerialNumber);
		} finally {
			this._releaseReply(_input);
		}
	} 

	/**
	 * Both arguments are unsigned short carried in Java shorts, so values from 32768 to 65535 must
	 * be passed as their negative equivalents; 40000, for example, is passed as -25536. The result
	 * is an unsigned long read into an int.
	 */
	public int findModule(short octopusNo, short id)
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("findModule",true);
			_output.write_ushort(octopusNo);
			_output.write_ushort(id);
			_input = _invoke(_output);
			int _result = _input.read_ulong();
			return _result;
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
			return findModule(octopusNo,id);
		} finally {
			this._releaseReply(_input);
		}
	} 

	/**
	 * Four unsigned longs in the order crate, rod, harness, module, followed by an unsigned long
	 * result read the same way as in findModuleSerial.
	 */
	public int findModuleRod(int CrateNo, int RodNo, int harness, int module)
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("findModuleRod",true);
			_output.write_ulong(CrateNo);
			_output.write_ulong(RodNo);
			_output.write_ulong(harness);
			_output.write_ulong(module);
			_input = _invoke(_output);
			int _result = _input.read_ulong();
			return _result;
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
			return findModuleRod(CrateNo,RodNo,harness,module);
		} finally {
			this._releaseReply(_input);
		}
	} 

	/**
	 * The first two arguments are unsigned long, but RodAddress goes out through write_short, a
	 * signed 16-bit value, so the whole Java short range is sent as it stands, negatives included.
	 */
	public int findBarrelModule(int CrateNo, int RodNo, short RodAddress)
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("findBarrelModule",true);
			_output.write_ulong(CrateNo);
			_output.write_ulong(RodNo);
			// This mixed ulong and short layout matches the reply of convertToBarrelModule, which
			// returns the same three values with the same wire types.
			_output.write_short(RodAddress);
			_input = _invoke(_output);
			int _result = _input.read_ulong();
			return _result;
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
			return findBarrelModule(CrateNo,RodNo,RodAddress);
		} finally {
			this._releaseReply(_input);
		}
	} 

	/**
	 * Returns three values through holders instead of a result. The reply carries crate, rod and
	 * address in that order, and each is stored into the value field of the matching holder. Every
	 * holder must be non-null: a null one throws NullPointerException at its assignment, which
	 * happens only after the server has already handled the request.
	 */
	public void convertToBarrelModule(int SerialNumber, org.omg.CORBA.IntHolder crateNo, org.omg.CORBA.IntHolder rodNo, org.omg.CORBA.ShortHolder rodAddress)
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("convertToBarrelModule",true);
			_output.write_ulong(SerialNumber);
			_input = _invoke(_output);
			// The reads have to mirror the order in which the reply was written; reading
			// rodAddress before rodNo would take bytes from the wrong field.
			crateNo.value = _input.read_ulong();
			rodNo.value = _input.read_ulong();
			// If a read throws part-way, holders assigned earlier keep their new values while
			// later ones keep whatever the caller put in them.
			rodAddress.value = _input.read_short();
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
			convertToBarrelModule(SerialNumber,crateNo,rodNo,rodAddress);
		} finally {
			this._releaseReply(_input);
		}
	} 

	/**
	 * Unlike the barrel and rod lookups, all three arguments go out as signed long, so a negative
	 * int is sent as a negative number rather than as the bit pattern of a large unsigned one. The
	 * result is still read as unsigned.
	 */
	public int findEndcapModule(int crateNo, int rodNo, int rodMap)
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("findEndcapModule",true);
			_output.write_long(crateNo);
			_output.write_long(rodNo);
			_output.write_long(rodMap);
			_input = _invoke(_output);
			int _result = _input.read_ulong();
			return _result;
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
			return findEndcapModule(crateNo,rodNo,rodMap);
		} finally {
			this._releaseReply(_input);
		}
	} 

	/**
	 * Fills three IntHolders from the reply: crateNo is read as a signed long, rodNo and
	 * rodAddress as unsigned longs. All three land in Java ints either way, so the difference only
	 * shows in the unsigned fields, where values of 2^31 or more come back negative. Each holder
	 * must be non-null.
	 */
	public void convertToEndcapModule(int SerialNumber, org.omg.CORBA.IntHolder crateNo, org.omg.CORBA.IntHolder rodNo, org.omg.CORBA.IntHolder rodAddress)
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("convertToEndcapModule",true);
			_output.write_ulong(SerialNumber);
			_input = _invoke(_output);
			crateNo.value = _input.read_long();
			rodNo.value = _input.read_ulong();
			rodAddress.value = _input.read_ulong();
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
			convertToEndcapModule(SerialNumber,crateNo,rodNo,rodAddress);
		} finally {
			this._releaseReply(_input);
		}
	} 

	/**
	 * First operation in this stub with a declared user exception. The scan is written with
	 * ScanHelper, nothing is read on success, and a server-side SctApiException reaches the caller
	 * with its own type.
	 */
	public void doScan(MellaZa.Scan scan) throws MellaZa.SctApiException
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("doScan",true);
			MellaZa.ScanHelper.write(_output,scan);
			// When the server raises an exception, _invoke throws ApplicationException here
			// instead of returning, and control moves to the handler below.
			_input = _invoke(_output);
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			// Plain string comparison against the repository id: the id must match the IDL
			// declaration exactly, version suffix included, or the exception is reported as
			// MARSHAL instead.
			if(_exception_id.equals("IDL:MellaZa/SctApiException:1.0"))
				throw MellaZa.SctApiExceptionHelper.read(_input);
			// Reached for any other user exception id the server raises, since this method has no
			// helper to decode it.
			throw new MARSHAL(_exception_id);
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
			doScan(scan);
		} finally {
			this._releaseReply(_input);
		}
	} 

	/**
	 * After the Scan come two signed longs and two booleans, in the order RawType, Count, fast,
	 * wait; each boolean travels as a single octet. Negative RawType or Count values are sent as
	 * negative numbers.
	 */
	public void doRawScan(MellaZa.Scan scan, int RawType, int Count, boolean fast, boolean wait) throws MellaZa.SctApiException
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("doRawScan",true);
			MellaZa.ScanHelper.write(_output,scan);
			_output.write_long(RawType);
			_output.write_long(Count);
			_output.write_boolean(fast);
			_output.write_boolean(wait);
			_input = _invoke(_output);
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if(_exception_id.equals("IDL:MellaZa/SctApiException:1.0"))
				throw MellaZa.SctApiExceptionHelper.read(_input);
			throw new MARSHAL(_exception_id);
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
			doRawScan(scan,RawType,Count,fast,wait);
		} finally {
			this._releaseReply(_input);
		}
	} 

	/**
	 * Sends the same request body as doScan, but the reply carries a ScanMonitor decoded by
	 * ScanMonitorHelper, which is returned to the caller. SctApiException is decoded the same way
	 * as in doScan.
	 */
	public MellaZa.ScanMonitor startAsyncScan(MellaZa.Scan scan) throws MellaZa.SctApiException
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("startAsyncScan",true);
			MellaZa.ScanHelper.write(_output,scan);
			_input = _invoke(_output);
			MellaZa.ScanMonitor _result = MellaZa.ScanMonitorHelper.read(_input);
			return _result;
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if(_exception_id.equals("IDL:MellaZa/SctApiException:1.0"))
				throw MellaZa.SctApiExceptionHelper.read(_input);
			throw new MARSHAL(_exception_id);
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
			return startAsyncScan(scan);
		} finally {
			this._releaseReply(_input);
		}
	} 

	/**
	 * No arguments and no reply data. Unlike doScan it declares no user exception, so any
	 * exception the server raises reaches the caller as MARSHAL.
	 */
	public void abortScan()
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("abortScan",true);
			_input = _invoke(_output);
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
			abortScan();
		} finally {
			this._releaseReply(_input);
		}
	} 

	/**
	 * Returns the single boolean of the reply; every call is a full remote round trip, so polling
	 * it in a loop costs one request each time.
	 */
	public boolean hasFinishedScanning()
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("hasFinishedScanning",true);
			_input = _invoke(_output);
			boolean _result = _input.read_boolean();
			return _result;
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
			return hasFinishedScanning();
		} finally {
			this._releaseReply(_input);
		}
	} 

	/**
	 * The target number goes first as an unsigned long, then the int mask array through
	 * DataBlockHelper, whose rules govern the array's length on the wire.
	 */
	public void modifyABCDMask(int serialOrBarrel, int[] mask)
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("modifyABCDMask",true);
			_output.write_ulong(serialOrBarrel);
			MellaZa.DataBlockHelper.write(_output,mask);
			_input = _invoke(_output);
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
			modifyABCDMask(serialOrBarrel,mask);
		} finally {
			this._releaseReply(_input);
		}
	} 

	/**
	 * Same layout as modifyABCDMask, but the payload is a short array written by CharBlockHelper,
	 * the helper that also decodes the probe results further down.
	 */
	public void modifyABCDTrims(int serialOrBarrel, short[] trims)
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("modifyABCDTrims",true);
			_output.write_ulong(serialOrBarrel);
			MellaZa.CharBlockHelper.write(_output,trims);
			_input = _invoke(_output);
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
			modifyABCDTrims(serialOrBarrel,trims);
		} finally {
			this._releaseReply(_input);
		}
	} 

	/**
	 * Six arguments in a fixed order: two unsigned longs, an unsigned short ABCDreg, then three
	 * doubles. ABCDreg values from 32768 to 65535 are passed as negative shorts, so register 40000
	 * is sent as -25536.
	 */
	public void modifyABCDRC(int serialOrBarrel, int harness, short ABCDreg, double OldRC, double Inputval, double ThisRC)
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("modifyABCDRC",true);
			_output.write_ulong(serialOrBarrel);
			_output.write_ulong(harness);
			_output.write_ushort(ABCDreg);
			_output.write_double(OldRC);
			_output.write_double(Inputval);
			_output.write_double(ThisRC);
			_input = _invoke(_output);
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
			modifyABCDRC(serialOrBarrel,harness,ABCDreg,OldRC,Inputval,ThisRC);
		} finally {
			this._releaseReply(_input);
		}
	} 

	/**
	 * Smallest of the modifyABCD variable calls: a variable code as an unsigned long and its new
	 * value as a double, with no module, chip or bank argument.
	 */
	public void modifyABCDVar(int theVariable, double theValue)
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("modifyABCDVar",true);
			_output.write_ulong(theVariable);
			_output.write_double(theValue);
			_input = _invoke(_output);
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
			modifyABCDVar(theVariable,theValue);
		} finally {
			this._releaseReply(_input);
		}
	} 

	/**
	 * Adds a leading module number to the two arguments of modifyABCDVar; no result is read back.
	 */
	public void modifyABCDModuleVar(int theModule, int theVariable, double theValue)
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("modifyABCDModuleVar",true);
			_output.write_ulong(theModule);
			_output.write_ulong(theVariable);
			_output.write_double(theValue);
			_input = _invoke(_output);
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
			modifyABCDModuleVar(theModule,theVariable,theValue);
		} finally {
			this._releaseReply(_input);
		}
	} 

	/**
	 * Four arguments: targetSerial, harness and theVariable as unsigned longs, then theValue as a
	 * double. A serial of 2^31 or more is passed as a negative int.
	 */
	public void modifyABCDChipVar(int targetSerial, int harness, int theVariable, double theValue)
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("modifyABCDChipVar",true);
			_output.write_ulong(targetSerial);
			_output.write_ulong(harness);
			_output.write_ulong(theVariable);
			_output.write_double(theValue);
			_input = _invoke(_output);
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
			modifyABCDChipVar(targetSerial,harness,theVariable,theValue);
		} finally {
			this._releaseReply(_input);
		}
	} 

	/**
	 * Like modifyABCDChipVar without the targetSerial argument: harness leads, followed by the
	 * variable code and the value.
	 */
	public void modifyABCDVarAllModulesOneChip(int harness, int theVariable, double theValue)
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("modifyABCDVarAllModulesOneChip",true);
			_output.write_ulong(harness);
			_output.write_ulong(theVariable);
			_output.write_double(theValue);
			_input = _invoke(_output);
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
			modifyABCDVarAllModulesOneChip(harness,theVariable,theValue);
		} finally {
			this._releaseReply(_input);
		}
	} 

	/**
	 * The variable code and value come first, then a BankType array written by BankListHelper,
	 * which is the last item in the request.
	 */
	public void modifyABCDVarROD(int theVariable, double theValue, MellaZa.BankType[] banks)
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("modifyABCDVarROD",true);
			_output.write_ulong(theVariable);
			_output.write_double(theValue);
			MellaZa.BankListHelper.write(_output,banks);
			_input = _invoke(_output);
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
			modifyABCDVarROD(theVariable,theValue,banks);
		} finally {
			this._releaseReply(_input);
		}
	} 

	/**
	 * modifyABCDVarROD with a module number placed in front; the bank list still comes last.
	 */
	public void modifyABCDModuleVarROD(int theModule, int theVariable, double theValue, MellaZa.BankType[] banks)
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("modifyABCDModuleVarROD",true);
			_output.write_ulong(theModule);
			_output.write_ulong(theVariable);
			_output.write_double(theValue);
			MellaZa.BankListHelper.write(_output,banks);
			_input = _invoke(_output);
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
			modifyABCDModuleVarROD(theModule,theVariable,theValue,banks);
		} finally {
			this._releaseReply(_input);
		}
	} 

	/**
	 * Six unsigned longs in the order crate, rod, rod address, wire, TxPlex, new value. Here
	 * RodAddress is a full 32-bit value, unlike findBarrelModule, which sends it as a short.
	 */
	public void modifyBOCParam(int CrateNo, int RodNo, int RodAddress, int wireNo, int TxPlex, int newVal)
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("modifyBOCParam",true);
			_output.write_ulong(CrateNo);
			_output.write_ulong(RodNo);
			_output.write_ulong(RodAddress);
			_output.write_ulong(wireNo);
			_output.write_ulong(TxPlex);
			_output.write_ulong(newVal);
			_input = _invoke(_output);
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
			modifyBOCParam(CrateNo,RodNo,RodAddress,wireNo,TxPlex,newVal);
		} finally {
			this._releaseReply(_input);
		}
	} 

	/**
	 * Writes one BankType with BankTypeHelper. The reply carries no data, so nothing comes back to
	 * the caller, and SctApiException is the only user exception decoded.
	 */
	public void getABCDModules(MellaZa.BankType bank) throws MellaZa.SctApiException
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("getABCDModules",true);
			MellaZa.BankTypeHelper.write(_output,bank);
			_input = _invoke(_output);
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if(_exception_id.equals("IDL:MellaZa/SctApiException:1.0"))
				throw MellaZa.SctApiExceptionHelper.read(_input);
			throw new MARSHAL(_exception_id);
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
			getABCDModules(bank);
		} finally {
			this._releaseReply(_input);
		}
	} 

	/**
	 * ModuleID precedes the bank in the request; like getABCDModules it reads nothing from the
	 * reply.
	 */
	public void getABCDModule(int ModuleID, MellaZa.BankType bank) throws MellaZa.SctApiException
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("getABCDModule",true);
			_output.write_ulong(ModuleID);
			MellaZa.BankTypeHelper.write(_output,bank);
			_input = _invoke(_output);
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if(_exception_id.equals("IDL:MellaZa/SctApiException:1.0"))
				throw MellaZa.SctApiExceptionHelper.read(_input);
			throw new MARSHAL(_exception_id);
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
			getABCDModule(ModuleID,bank);
		} finally {
			this._releaseReply(_input);
		}
	} 

	/**
	 * Sends only a bank list and declares no user exception, unlike the setABCDModule calls that
	 * follow, which decode SctApiException.
	 */
	public void setAutoUpdateBanks(MellaZa.BankType[] banks)
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("setAutoUpdateBanks",true);
			MellaZa.BankListHelper.write(_output,banks);
			_input = _invoke(_output);
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
			setAutoUpdateBanks(banks);
		} finally {
			this._releaseReply(_input);
		}
	} 

	/**
	 * A module number followed by a bank list; an SctApiException from the server is decoded and
	 * thrown with its own type.
	 */
	public void setABCDModule(int ModuleID, MellaZa.BankType[] banks) throws MellaZa.SctApiException
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("setABCDModule",true);
			_output.write_ulong(ModuleID);
			MellaZa.BankListHelper.write(_output,banks);
			_input = _invoke(_output);
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if(_exception_id.equals("IDL:MellaZa/SctApiException:1.0"))
				throw MellaZa.SctApiExceptionHelper.read(_input);
			throw new MARSHAL(_exception_id);
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
			setABCDModule(ModuleID,banks);
		} finally {
			this._releaseReply(_input);
		}
	} 

	/**
	 * setABCDModule without the module number: the bank list is the whole request body.
	 */
	public void setABCDModules(MellaZa.BankType[] banks) throws MellaZa.SctApiException
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("setABCDModules",true);
			MellaZa.BankListHelper.write(_output,banks);
			_input = _invoke(_output);
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if(_exception_id.equals("IDL:MellaZa/SctApiException:1.0"))
				throw MellaZa.SctApiExceptionHelper.read(_input);
			throw new MARSHAL(_exception_id);
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
			setABCDModules(banks);
		} finally {
			this._releaseReply(_input);
		}
	} 

	/**
	 * Sends one bank and then a list of other banks after the module number; the single BankType
	 * must be written before the list for the server to tell them apart.
	 */
	public void copyABCDModule(int ModuleID, MellaZa.BankType bank, MellaZa.BankType[] others) throws MellaZa.SctApiException
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("copyABCDModule",true);
			_output.write_ulong(ModuleID);
			MellaZa.BankTypeHelper.write(_output,bank);
			MellaZa.BankListHelper.write(_output,others);
			_input = _invoke(_output);
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if(_exception_id.equals("IDL:MellaZa/SctApiException:1.0"))
				throw MellaZa.SctApiExceptionHelper.read(_input);
			throw new MARSHAL(_exception_id);
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
			copyABCDModule(ModuleID,bank,others);
		} finally {
			this._releaseReply(_input);
		}
	} 

	/**
	 * Same request as copyABCDModule minus the leading module number.
	 */
	public void copyABCDModules(MellaZa.BankType bank, MellaZa.BankType[] others) throws MellaZa.SctApiException
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("copyABCDModules",true);
			MellaZa.BankTypeHelper.write(_output,bank);
			MellaZa.BankListHelper.write(_output,others);
			_input = _invoke(_output);
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if(_exception_id.equals("IDL:MellaZa/SctApiException:1.0"))
				throw MellaZa.SctApiExceptionHelper.read(_input);
			throw new MARSHAL(_exception_id);
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
			copyABCDModules(bank,others);
		} finally {
			this._releaseReply(_input);
		}
	} 

	/**
	 * Module number, bank, then SendNumber as an unsigned long, in that fixed order; nothing is
	 * read back.
	 */
	public void sendABCDModule(int ModuleID, MellaZa.BankType bank, int SendNumber) throws MellaZa.SctApiException
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("sendABCDModule",true);
			_output.write_ulong(ModuleID);
			MellaZa.BankTypeHelper.write(_output,bank);
			_output.write_ulong(SendNumber);
			_input = _invoke(_output);
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if(_exception_id.equals("IDL:MellaZa/SctApiException:1.0"))
				throw MellaZa.SctApiExceptionHelper.read(_input);
			throw new MARSHAL(_exception_id);
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
			sendABCDModule(ModuleID,bank,SendNumber);
		} finally {
			this._releaseReply(_input);
		}
	} 

	/**
	 * Only the bank is sent; no module number and no count.
	 */
	public void sendABCDModules(MellaZa.BankType bank) throws MellaZa.SctApiException
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("sendABCDModules",true);
			MellaZa.BankTypeHelper.write(_output,bank);
			_input = _invoke(_output);
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if(_exception_id.equals("IDL:MellaZa/SctApiException:1.0"))
				throw MellaZa.SctApiExceptionHelper.read(_input);
			throw new MARSHAL(_exception_id);
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
			sendABCDModules(bank);
		} finally {
			this._releaseReply(_input);
		}
	} 

	/**
	 * One BankType argument and no result; server errors of type SctApiException arrive as such,
	 * others as MARSHAL.
	 */
	public void storeModuleConfigurations(MellaZa.BankType bank) throws MellaZa.SctApiException
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("storeModuleConfigurations",true);
			MellaZa.BankTypeHelper.write(_output,bank);
			_input = _invoke(_output);
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if(_exception_id.equals("IDL:MellaZa/SctApiException:1.0"))
				throw MellaZa.SctApiExceptionHelper.read(_input);
			throw new MARSHAL(_exception_id);
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
			storeModuleConfigurations(bank);
		} finally {
			this._releaseReply(_input);
		}
	} 

	/**
	 * No arguments and no result, so an exception from this call is the only signal of a failure
	 * on the server.
	 */
	public void storeBOCConfigurations() throws MellaZa.SctApiException
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("storeBOCConfigurations",true);
			_input = _invoke(_output);
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if(_exception_id.equals("IDL:MellaZa/SctApiException:1.0"))
				throw MellaZa.SctApiExceptionHelper.read(_input);
			throw new MARSHAL(_exception_id);
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
			storeBOCConfigurations();
		} finally {
			this._releaseReply(_input);
		}
	} 

	/**
	 * Empty request body; a normal return means the server replied without raising anything.
	 */
	public void configureAllModules() throws MellaZa.SctApiException
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("configureAllModules",true);
			_input = _invoke(_output);
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if(_exception_id.equals("IDL:MellaZa/SctApiException:1.0"))
				throw MellaZa.SctApiExceptionHelper.read(_input);
			throw new MARSHAL(_exception_id);
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
			configureAllModules();
		} finally {
			this._releaseReply(_input);
		}
	} 

	/**
	 * Returns an ABCDModule struct from the sctConf package, decoded by that package's own helper;
	 * the module id is sent as an unsigned long.
	 */
	public sctConf.ABCDModule retrieveModule(int ModuleId)
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("retrieveModule",true);
			_output.write_ulong(ModuleId);
			_input = _invoke(_output);
			sctConf.ABCDModule _result = sctConf.ABCDModuleHelper.read(_input);
			return _result;
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
			return retrieveModule(ModuleId);
		} finally {
			this._releaseReply(_input);
		}
	} 

	/**
	 * The reply is read with MellaZa's BOCChannelListHelper into sctConf.BOCChannelConfig[], so
	 * the helper and the element type come from different packages.
	 */
	public sctConf.BOCChannelConfig[] currentBOCSetup(int CrateNo, int RodNo, int channelNo)
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("currentBOCSetup",true);
			// Crate, rod and channel go out as three unsigned longs; currentBOCRegisters and
			// configureBOC send exactly the same three values.
			_output.write_ulong(CrateNo);
			_output.write_ulong(RodNo);
			_output.write_ulong(channelNo);
			_input = _invoke(_output);
			sctConf.BOCChannelConfig[] _result = MellaZa.BOCChannelListHelper.read(_input);
			return _result;
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
			return currentBOCSetup(CrateNo,RodNo,channelNo);
		} finally {
			this._releaseReply(_input);
		}
	} 

	/**
	 * Same three-argument request as currentBOCSetup, but the reply is one BOCGlobalConfig rather
	 * than an array.
	 */
	public sctConf.BOCGlobalConfig currentBOCRegisters(int CrateNo, int RodNo, int channelNo)
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("currentBOCRegisters",true);
			_output.write_ulong(CrateNo);
			_output.write_ulong(RodNo);
			_output.write_ulong(channelNo);
			_input = _invoke(_output);
			sctConf.BOCGlobalConfig _result = sctConf.BOCGlobalConfigHelper.read(_input);
			return _result;
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
			return currentBOCRegisters(CrateNo,RodNo,channelNo);
		} finally {
			this._releaseReply(_input);
		}
	} 

	/**
	 * Same three arguments again, with no reply data and no declared user exception.
	 */
	public void configureBOC(int CrateNo, int RodNo, int channelNo)
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("configureBOC",true);
			_output.write_ulong(CrateNo);
			_output.write_ulong(RodNo);
			_output.write_ulong(channelNo);
			_input = _invoke(_output);
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
			configureBOC(CrateNo,RodNo,channelNo);
		} finally {
			this._releaseReply(_input);
		}
	} 

	/**
	 * The reply is decoded into a double array by BOCMonitorSequenceHelper; the third argument, a
	 * BOC channel number, is sent as an unsigned long.
	 */
	public double[] getBOCMonitorArray(int CrateNo, int rodNo, int bocChan)
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("getBOCMonitorArray",true);
			_output.write_ulong(CrateNo);
			_output.write_ulong(rodNo);
			_output.write_ulong(bocChan);
			_input = _invoke(_output);
			double[] _result = MellaZa.BOCMonitorSequenceHelper.read(_input);
			return _result;
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
			return getBOCMonitorArray(CrateNo,rodNo,bocChan);
		} finally {
			this._releaseReply(_input);
		}
	} 

	/**
	 * rod is ulong, so numbers above Integer.MAX_VALUE must be passed as negative ints.
	 */
	public void sendL1A(int partition, int crate, int rod)
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("sendL1A",true);
			// partition and crate are unsigned long as well, written in the order partition,
			// crate, rod.
			_output.write_ulong(partition);
			_output.write_ulong(crate);
			_output.write_ulong(rod);
			_input = _invoke(_output);
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
			sendL1A(partition,crate,rod);
		} finally {
			this._releaseReply(_input);
		}
	} 

	/**
	 * rod is sent as a ulong between the crate number and the Trigger reference.
	 */
	public void sendRodTrigger(int partition, int crate, int rod, MellaZa.Trigger trigger)
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("sendRodTrigger",true);
			_output.write_ulong(partition);
			_output.write_ulong(crate);
			_output.write_ulong(rod);
			// The Trigger goes last through TriggerHelper, so a value returned by createTrigger
			// can be passed in directly. Nothing is read from the reply.
			MellaZa.TriggerHelper.write(_output,trigger);
			_input = _invoke(_output);
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
			sendRodTrigger(partition,crate,rod,trigger);
		} finally {
			this._releaseReply(_input);
		}
	} 

	/**
	 * side and tim are ulong, followed by two doubles.
	 */
	public void timSetFrequency(int side, int tim, double trigger, double longTrigger)
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("timSetFrequency",true);
			_output.write_ulong(side);
			_output.write_ulong(tim);
			// trigger and longTrigger are sent as IEEE doubles, so fractional values reach the
			// server unchanged.
			_output.write_double(trigger);
			_output.write_double(longTrigger);
			_input = _invoke(_output);
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
			timSetFrequency(side,tim,trigger,longTrigger);
		} finally {
			this._releaseReply(_input);
		}
	} 

	/**
	 * side and tim go out as two unsigned longs; stopTriggers and timL1A send an identical body
	 * under different operation names.
	 */
	public void freeTriggers(int side, int tim)
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("freeTriggers",true);
			_output.write_ulong(side);
			_output.write_ulong(tim);
			_input = _invoke(_output);
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
			freeTriggers(side,tim);
		} finally {
			this._releaseReply(_input);
		}
	} 

	/**
	 * Same two-ulong request body as freeTriggers, with no reply data.
	 */
	public void stopTriggers(int side, int tim)
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("stopTriggers",true);
			_output.write_ulong(side);
			_output.write_ulong(tim);
			_input = _invoke(_output);
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
			stopTriggers(side,tim);
		} finally {
			this._releaseReply(_input);
		}
	} 

	/**
	 * Two unsigned longs again; timCalL1A adds a third, signed short argument to this same shape.
	 */
	public void timL1A(int side, int tim)
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("timL1A",true);
			_output.write_ulong(side);
			_output.write_ulong(tim);
			_input = _invoke(_output);
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
			timL1A(side,tim);
		} finally {
			this._releaseReply(_input);
		}
	} 

	/**
	 * calDelay is a signed short.
	 */
	public void timCalL1A(int side, int tim, short calDelay)
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("timCalL1A",true);
			_output.write_ulong(side);
			_output.write_ulong(tim);
			// Written with write_short, so a Java short of -1 goes out as -1 and not as 65535.
			_output.write_short(calDelay);
			_input = _invoke(_output);
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
			timCalL1A(side,tim,calDelay);
		} finally {
			this._releaseReply(_input);
		}
	} 

	/**
	 * Both asic and the result are signed short on the wire.
	 */
	public short timReadRegister(int side, int tim, short asic)
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("timReadRegister",true);
			_output.write_ulong(side);
			_output.write_ulong(tim);
			_output.write_short(asic);
			_input = _invoke(_output);
			// read_short keeps the sign: a register value with the top bit set arrives negative,
			// and masking with 0xFFFF gives it in the range 0 to 65535.
			short _result = _input.read_short();
			return _result;
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
			return timReadRegister(side,tim,asic);
		} finally {
			this._releaseReply(_input);
		}
	} 

	/**
	 * asic is written before data, and both are signed short.
	 */
	public void timWriteRegister(int side, int tim, short asic, short data)
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("timWriteRegister",true);
			_output.write_ulong(side);
			_output.write_ulong(tim);
			_output.write_short(asic);
			// data goes out through write_short; to send 0xFFFF, pass (short) 0xFFFF, which is -1.
			_output.write_short(data);
			_input = _invoke(_output);
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
			timWriteRegister(side,tim,asic,data);
		} finally {
			this._releaseReply(_input);
		}
	} 

	/**
	 * The Trigger reference goes between tim and the count, and duration is a ushort.
	 * The result is a ulong.
	 */
	public int sendTriggers(int side, int tim, MellaZa.Trigger trigger, int number, short duration)
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("sendTriggers",true);
			_output.write_ulong(side);
			_output.write_ulong(tim);
			MellaZa.TriggerHelper.write(_output,trigger);
			_output.write_ulong(number);
			// duration values from 32768 to 65535 must be passed as negative shorts.
			_output.write_ushort(duration);
			_input = _invoke(_output);
			// The unsigned long result is returned as a raw int, negative when the value is 2^31
			// or more.
			int _result = _input.read_ulong();
			return _result;
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
			return sendTriggers(side,tim,trigger,number,duration);
		} finally {
			this._releaseReply(_input);
		}
	} 

	/**
	 * No arguments; the reply is an AutoResultList decoded to an AutoConfigResult array, and an
	 * SctApiException from the server is decoded and thrown.
	 */
	public MellaZa.AutoConfigResult[] autoConfigureScan() throws MellaZa.SctApiException
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("autoConfigureScan",true);
			_input = _invoke(_output);
			MellaZa.AutoConfigResult[] _result = MellaZa.AutoResultListHelper.read(_input);
			return _result;
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if(_exception_id.equals("IDL:MellaZa/SctApiException:1.0"))
				throw MellaZa.SctApiExceptionHelper.read(_input);
			throw new MARSHAL(_exception_id);
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
			return autoConfigureScan();
		} finally {
			this._releaseReply(_input);
		}
	} 

	/**
	 * Sends the register name as a CORBA string and returns the boolean reply; this is one of the
	 * methods that decode SctApiException.
	 */
	public boolean checkAllModulesProbe(String probeRegisterName) throws MellaZa.SctApiException
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("checkAllModulesProbe",true);
			_output.write_string(probeRegisterName);
			_input = _invoke(_output);
			boolean _result = _input.read_boolean();
			return _result;
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if(_exception_id.equals("IDL:MellaZa/SctApiException:1.0"))
				throw MellaZa.SctApiExceptionHelper.read(_input);
			throw new MARSHAL(_exception_id);
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
			return checkAllModulesProbe(probeRegisterName);
		} finally {
			this._releaseReply(_input);
		}
	} 

	/**
	 * Three unsigned longs in and a short array out through CharBlockHelper, the same helper
	 * modifyABCDTrims writes with.
	 */
	public short[] probe(int CrateNo, int RodNo, int harness)
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("probe",true);
			_output.write_ulong(CrateNo);
			_output.write_ulong(RodNo);
			_output.write_ulong(harness);
			_input = _invoke(_output);
			short[] _result = MellaZa.CharBlockHelper.read(_input);
			return _result;
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
			return probe(CrateNo,RodNo,harness);
		} finally {
			this._releaseReply(_input);
		}
	} 

	/**
	 * probe with a fourth unsigned long, ProbeChip, written last.
	 */
	public short[] probeHarness(int CrateNo, int RodNo, int harness, int ProbeChip)
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("probeHarness",true);
			_output.write_ulong(CrateNo);
			_output.write_ulong(RodNo);
			_output.write_ulong(harness);
			_output.write_ulong(ProbeChip);
			_input = _invoke(_output);
			short[] _result = MellaZa.CharBlockHelper.read(_input);
			return _result;
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
			return probeHarness(CrateNo,RodNo,harness,ProbeChip);
		} finally {
			this._releaseReply(_input);
		}
	} 

	/**
	 * The Trigger is written after the three location numbers, and the reply is the same short
	 * array as probe returns.
	 */
	public short[] probeWithTrigger(int CrateNo, int RodNo, int harnessNo, MellaZa.Trigger theTrigger)
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("probeWithTrigger",true);
			_output.write_ulong(CrateNo);
			_output.write_ulong(RodNo);
			_output.write_ulong(harnessNo);
			MellaZa.TriggerHelper.write(_output,theTrigger);
			_input = _invoke(_output);
			short[] _result = MellaZa.CharBlockHelper.read(_input);
			return _result;
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
			return probeWithTrigger(CrateNo,RodNo,harnessNo,theTrigger);
		} finally {
			this._releaseReply(_input);
		}
	} 

	/**
	 * chipNo is written after the Trigger here, whereas probeHarness writes its chip number
	 * straight after the harness; each order has to match its own operation's parameter list.
	 */
	public short[] probeHarnessWithTrigger(int CrateNo, int RodNo, int harnessNo, MellaZa.Trigger theTrigger, int chipNo)
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("probeHarnessWithTrigger",true);
			_output.write_ulong(CrateNo);
			_output.write_ulong(RodNo);
			_output.write_ulong(harnessNo);
			MellaZa.TriggerHelper.write(_output,theTrigger);
			_output.write_ulong(chipNo);
			_input = _invoke(_output);
			short[] _result = MellaZa.CharBlockHelper.read(_input);
			return _result;
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
			return probeHarnessWithTrigger(CrateNo,RodNo,harnessNo,theTrigger,chipNo);
		} finally {
			this._releaseReply(_input);
		}
	} 

	/**
	 * Writes a Scan where the other probe calls write a Trigger, and reads back a two-dimensional
	 * short array through CharMatrixHelper.
	 */
	public short[][] probeScanHarnessWithTrigger(int CrateNo, int RodNo, int harnessNo, MellaZa.Scan theScan, int theChip)
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("probeScanHarnessWithTrigger",true);
			_output.write_ulong(CrateNo);
			_output.write_ulong(RodNo);
			_output.write_ulong(harnessNo);
			MellaZa.ScanHelper.write(_output,theScan);
			_output.write_ulong(theChip);
			_input = _invoke(_output);
			short[][] _result = MellaZa.CharMatrixHelper.read(_input);
			return _result;
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
			return probeScanHarnessWithTrigger(CrateNo,RodNo,harnessNo,theScan,theChip);
		} finally {
			this._releaseReply(_input);
		}
	} 

	/**
	 * RunMode is sent as a plain unsigned long, not as the RunType enum that changeRunMode takes.
	 */
	public void initialiseAll(int RunMode) throws MellaZa.SctApiException
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("initialiseAll",true);
			_output.write_ulong(RunMode);
			_input = _invoke(_output);
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if(_exception_id.equals("IDL:MellaZa/SctApiException:1.0"))
				throw MellaZa.SctApiExceptionHelper.read(_input);
			throw new MARSHAL(_exception_id);
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
			initialiseAll(RunMode);
		} finally {
			this._releaseReply(_input);
		}
	} 

	/**
	 * Unlike shutdown, this call declares SctApiException, so a server-side failure of that kind
	 * surfaces with its own type.
	 */
	public void shutdownAll() throws MellaZa.SctApiException
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("shutdownAll",true);
			_input = _invoke(_output);
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if(_exception_id.equals("IDL:MellaZa/SctApiException:1.0"))
				throw MellaZa.SctApiExceptionHelper.read(_input);
			throw new MARSHAL(_exception_id);
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
			shutdownAll();
		} finally {
			this._releaseReply(_input);
		}
	} 

	/**
	 * Returns the reply string as decoded by read_string; no arguments are sent.
	 */
	public String status()
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("status",true);
			_input = _invoke(_output);
			String _result = _input.read_string();
			return _result;
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
			return status();
		} finally {
			this._releaseReply(_input);
		}
	} 

	/**
	 * Writes one unsigned long and reads nothing back; getRunNumber reads a value of the same
	 * width, also into a raw int.
	 */
	public void setRunNumber(int RunNo)
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("setRunNumber",true);
			_output.write_ulong(RunNo);
			_input = _invoke(_output);
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
			setRunNumber(RunNo);
		} finally {
			this._releaseReply(_input);
		}
	} 

	/**
	 * Same shape as setRunNumber under its own operation name.
	 */
	public void setScanNumber(int ScanNr)
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("setScanNumber",true);
			_output.write_ulong(ScanNr);
			_input = _invoke(_output);
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
			setScanNumber(ScanNr);
		} finally {
			this._releaseReply(_input);
		}
	} 

	/**
	 * Empty request and an unsigned long reply returned as a raw int.
	 */
	public int getRunNumber()
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("getRunNumber",true);
			_input = _invoke(_output);
			int _result = _input.read_ulong();
			return _result;
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
			return getRunNumber();
		} finally {
			this._releaseReply(_input);
		}
	} 
	/**
	 * Same shape as getRunNumber under its own operation name.
	 */
	public int getScanNumber()
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("getScanNumber",true);
			_input = _invoke(_output);
			int _result = _input.read_ulong();
			return _result;
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
			return getScanNumber();
		} finally {
			this._releaseReply(_input);
		}
	} 

	/**
	 * Writes a RunType enum through RunTypeHelper and returns the boolean the server replies with.
	 */
	public boolean changeRunMode(MellaZa.RunType type)
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("changeRunMode",true);
			MellaZa.RunTypeHelper.write(_output,type);
			_input = _invoke(_output);
			boolean _result = _input.read_boolean();
			return _result;
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
			return changeRunMode(type);
		} finally {
			this._releaseReply(_input);
		}
	} 

	/**
	 * Same shape as changeRunMode, with an EventFormatType enum written by its own helper.
	 */
	public boolean changeEventFormat(MellaZa.EventFormatType type)
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("changeEventFormat",true);
			MellaZa.EventFormatTypeHelper.write(_output,type);
			_input = _invoke(_output);
			boolean _result = _input.read_boolean();
			return _result;
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
			return changeEventFormat(type);
		} finally {
			this._releaseReply(_input);
		}
	} 

	/**
	 * No-argument counterpart of standardRegisterDumpURID; the reply carries no data.
	 */
	public void standardRegisterDumpAll()
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("standardRegisterDumpAll",true);
			_input = _invoke(_output);
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
			standardRegisterDumpAll();
		} finally {
			this._releaseReply(_input);
		}
	} 

	/**
	 * No arguments, no reply data and no declared user exception.
	 */
	public void lasersOff()
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("lasersOff",true);
			_input = _invoke(_output);
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
			lasersOff();
		} finally {
			this._releaseReply(_input);
		}
	} 

	/**
	 * The list is decoded with sctConf's ModuleListHelper, not a MellaZa helper.
	 */
	public String[] getModuleList()
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			// Empty request; the whole reply is one list of strings.
			org.omg.CORBA.portable.OutputStream _output = _request("getModuleList",true);
			_input = _invoke(_output);
			String[] _result = sctConf.ModuleListHelper.read(_input);
			return _result;
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
			return getModuleList();
		} finally {
			this._releaseReply(_input);
		}
	} 

	/**
	 * Sends the option as a CORBA string; setDebugOption sends the same body under its own
	 * operation name.
	 */
	public void unsetDebugOption(String opt)
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("unsetDebugOption",true);
			_output.write_string(opt);
			_input = _invoke(_output);
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
			unsetDebugOption(opt);
		} finally {
			this._releaseReply(_input);
		}
	} 

	/**
	 * One string argument and no reply data; listDebugOptions returns strings of the same kind.
	 */
	public void setDebugOption(String opt)
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("setDebugOption",true);
			_output.write_string(opt);
			_input = _invoke(_output);
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
			setDebugOption(opt);
		} finally {
			this._releaseReply(_input);
		}
	} 

	/**
	 * Reads a DebugOptionList into a String array through DebugOptionListHelper.
	 */
	public String[] listDebugOptions()
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("listDebugOptions",true);
			_input = _invoke(_output);
			String[] _result = MellaZa.DebugOptionListHelper.read(_input);
			return _result;
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
			return listDebugOptions();
		} finally {
			this._releaseReply(_input);
		}
	}


	/**
	 * No arguments, no reply data and no declared user exception.
	 */
	public void unsetBusy()
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("unsetBusy",true);
			_input = _invoke(_output);
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
			unsetBusy();
		} finally {
			this._releaseReply(_input);
		}
	} 

	/**
	 * The stub neither checks nor resolves the path; it goes out as a plain CORBA string, and
	 * SctApiException from the server is decoded.
	 */
	public void loadConfiguration(String directoryPath) throws MellaZa.SctApiException
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request("loadConfiguration",true);
			_output.write_string(directoryPath);
			_input = _invoke(_output);
		} catch(org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if(_exception_id.equals("IDL:MellaZa/SctApiException:1.0"))
				throw MellaZa.SctApiExceptionHelper.read(_input);
			throw new MARSHAL(_exception_id);
		} catch(org.omg.CORBA.portable.RemarshalException _exception) {
			loadConfiguration(directoryPath);
		} finally {
			this._releaseReply(_input);
		}
	} 


	/**
	 * Repository ids of this interface and the interfaces it inherits, with the most-derived id
	 * first; _ids() hands them to the ORB for type checks such as is_a.
	 */
	private static String[] __ids = {
		"IDL:MellaZa/SctApiIPC:1.0",
		"IDL:ipc/servant:1.0",
		"IDL:MellaZa/JustTopLevel:1.0",
		"IDL:MellaZa/CrateAccessTopLevel:1.0",
		"IDL:MellaZa/DebugOptionsJustTop:1.0",
		"IDL:MellaZa/ScanMethods:1.0",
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
		"IDL:MellaZa/DeprecatedInterfaceOne:1.0"};

	/**
	 * Returns a copy, so a caller changing the array cannot alter the shared static list.
	 */
	public String[] _ids() { return __ids.clone(); }

	// Every stub of this type read from a stream is bound through this one ORB, which it goes on
	// using for its calls.
	private static org.omg.CORBA.ORB __streamOrb;

	// Rebinds the stub to the object reference stored as a string
	private void readObject(java.io.ObjectInputStream s) throws java.io.IOException
	{
		// The stream holds only the stringified reference written by writeObject, so readUTF reads
		// back exactly what writeUTF stored.
		String str = s.readUTF();
		String[] args = null;
		java.util.Properties props = null;
		// Null args and properties give an ORB with default settings. The first deserialisation
		// initialises it.
		org.omg.CORBA.ORB orb;
		synchronized (_SctApiIPCStub.class) {
			if (__streamOrb == null)
				__streamOrb = org.omg.CORBA.ORB.init(args,props);
			// Read under the same lock, so a thread that sees a non-null field also sees the fully
			// initialised ORB.
			orb = __streamOrb;
		}
		// Turns the string back into a reference on the shared ORB. The result is cast to
		// ObjectImpl to borrow its delegate, which binds this stub to the same remote object.
		org.omg.CORBA.Object obj = orb.string_to_object(str);
		org.omg.CORBA.portable.Delegate delegate =
		((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
		_set_delegate(delegate);
	} 

	/**
	 * Serialises the stub as its stringified object reference instead of its fields, so only the
	 * reference crosses the stream.
	 */
	private void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException
	{
		String[] args = null;
		java.util.Properties props = null;
		// A fresh ORB is created on each write just to produce the string and is destroyed right
		// after, so it is never the ORB that readObject shares.
		org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init(args,props);
		String str = orb.object_to_string(this);
		orb.destroy();
		// writeUTF stores the string behind a two-byte length prefix, which caps it at 65535
		// encoded bytes.
		s.writeUTF(str);
	} 
}
