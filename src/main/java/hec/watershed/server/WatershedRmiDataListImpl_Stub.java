/*
 * Acts as the client-side proxy for a remote WatershedRmiDataList: each interface method forwards
 * its arguments through the inherited RemoteRef to the server object and hands back the result. A
 * static initializer decides once, through the shared useNewInvoke flag, how calls are sent. One
 * way is the reflective RemoteRef.invoke, using a cached Method and a per-method hash. The other
 * is the older RemoteCall protocol, which picks the method by its index in the operations table
 * plus interfaceHash and streams arguments and return value by hand. Either path passes
 * RuntimeException and RemoteException through unchanged and wraps any other checked exception in
 * UnexpectedException.
 */
package hec.watershed.server;

import hec.csinterface.RmiDataCallback;
import hec.model.DataObject;
import hec.rmi.csinterface.RmiDataList;
import hec.rmi.csinterface.RmiWorkspace;
import hec.watershed.WatershedRmiDataList;

import java.io.DataInput;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.Serializable;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Holds no state of its own beyond the inherited ref; all per-call data lives in locals, and the
 * shared static fields are written only while the class initializes.
 */
public final
class WatershedRmiDataListImpl_Stub
    extends RemoteStub
    implements WatershedRmiDataList, RmiDataList, Remote
{
    /**
     * Each entry's position is the operation number passed to newCall on the legacy path, so
     * addListener(RmiDataCallback) is 0 and workspaceClosing is 29. Reordering, inserting or
     * removing an entry shifts every later number and sends legacy calls to the wrong server
     * method. Signatures use Java source spelling, so an array return such as getObjects is
     * written with "[]" after the parameter list.
     */
    private static final Operation[] operations = {
	new Operation("boolean addListener(hec.csinterface.RmiDataCallback)"),
	new Operation("void addListener(java.io.Serializable)"),
	new Operation("long addNewObject(java.lang.Object, java.lang.String)"),
	new Operation("hec.model.DataObject addNewObject2(java.lang.Object, java.lang.String)"),
	new Operation("boolean backupData(java.lang.String, java.lang.String)"),
	new Operation("boolean backupObjectData(java.lang.String, hec.model.DataObject, java.lang.String)"),
	new Operation("java.lang.Object callRemoteNativeMethod(java.lang.Object)"),
	new Operation("java.io.Serializable createDataHandle()"),
	new Operation("void fileRmiChangeEvent(long, java.lang.String)"),
	new Operation("void fireRmiLockEvent(int, boolean, java.lang.String)"),
	new Operation("java.lang.String getDataListType()"),
	new Operation("long getLastModifiedTime()"),
	new Operation("hec.model.DataObject getObject(long)"),
	new Operation("hec.model.DataObject getObject(java.lang.String)"),
	new Operation("java.lang.Object getObjects()[]"),
	new Operation("java.lang.Object getObjects(long)[]"),
	new Operation("int getUnitSystem()"),
	new Operation("hec.rmi.csinterface.RmiWorkspace getWorkspace()"),
	new Operation("boolean isShown()"),
	new Operation("boolean reload(java.lang.String)"),
	new Operation("int removeAll()"),
	new Operation("boolean removeListener(hec.csinterface.RmiDataCallback)"),
	new Operation("void removeListener(java.io.Serializable)"),
	new Operation("boolean removeObject(long, java.lang.String)"),
	new Operation("boolean removeObject(long, java.lang.String, java.lang.String)"),
	new Operation("boolean save(java.lang.String)"),
	new Operation("boolean saveObject(java.lang.Object, java.lang.String)"),
	new Operation("void setIsShown(boolean)"),
	new Operation("void setUnitSystem(int)"),
	new Operation("void workspaceClosing()")
    };
    
    /**
     * Sent with every legacy call alongside the operation number, so the receiving side can tell
     * whether the stub was built against the same operation table it dispatches on.
     */
    private static final long interfaceHash = 1281287509105449940L;
    
    /**
     * Fixes the serialized form's version, since instances of this stub travel between JVMs as the
     * serialized form of the remote reference.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Written once by the static initializer and read by every method to choose between the
     * reflective call and the RemoteCall protocol; it stays false if initialization never reaches
     * the line that sets it true.
     */
    private static boolean useNewInvoke;
    /**
     * Each cached Method's numeric suffix equals the index of the same signature in the operations
     * array. The Method fields are read only when useNewInvoke is true, so on the legacy path they
     * may be partly filled or empty.
     */
    private static java.lang.reflect.Method $method_addListener_0;
    private static java.lang.reflect.Method $method_addListener_1;
    private static java.lang.reflect.Method $method_addNewObject_2;
    private static java.lang.reflect.Method $method_addNewObject2_3;
    private static java.lang.reflect.Method $method_backupData_4;
    private static java.lang.reflect.Method $method_backupObjectData_5;
    private static java.lang.reflect.Method $method_callRemoteNativeMethod_6;
    private static java.lang.reflect.Method $method_createDataHandle_7;
    private static java.lang.reflect.Method $method_fileRmiChangeEvent_8;
    private static java.lang.reflect.Method $method_fireRmiLockEvent_9;
    private static java.lang.reflect.Method $method_getDataListType_10;
    private static java.lang.reflect.Method $method_getLastModifiedTime_11;
    private static java.lang.reflect.Method $method_getObject_12;
    private static java.lang.reflect.Method $method_getObject_13;
    private static java.lang.reflect.Method $method_getObjects_14;
    private static java.lang.reflect.Method $method_getObjects_15;
    private static java.lang.reflect.Method $method_getUnitSystem_16;
    private static java.lang.reflect.Method $method_getWorkspace_17;
    private static java.lang.reflect.Method $method_isShown_18;
    private static java.lang.reflect.Method $method_reload_19;
    private static java.lang.reflect.Method $method_removeAll_20;
    private static java.lang.reflect.Method $method_removeListener_21;
    private static java.lang.reflect.Method $method_removeListener_22;
    private static java.lang.reflect.Method $method_removeObject_23;
    private static java.lang.reflect.Method $method_removeObject_24;
    private static java.lang.reflect.Method $method_save_25;
    private static java.lang.reflect.Method $method_saveObject_26;
    private static java.lang.reflect.Method $method_setIsShown_27;
    private static java.lang.reflect.Method $method_setUnitSystem_28;
    private static java.lang.reflect.Method $method_workspaceClosing_29;
    
    // Use the reflective RemoteRef.invoke API when it exists; otherwise fall
    // back to the legacy RemoteCall protocol.
    static {
	try {
	    // Probes for invoke(Remote, Method, Object[], long); if RemoteRef has no such method,
	    // getMethod throws NoSuchMethodException and control jumps straight to the catch below.
	    Class<?> cl = (class$("java.rmi.server.RemoteRef"));
	    // "[Ljava.lang.Object;" is the binary class name of Object[], the form Class.forName needs
	    // for an array type.
	    cl.
		getMethod("invoke",
			  new Class[] {
			      class$("java.rmi.Remote"),
			      class$("java.lang.reflect.Method"),
			      class$("[Ljava.lang.Object;"),
			      long.class });
	    // Set to true before the thirty interface lookups rather than after them. If any lookup
	    // then throws NoSuchMethodException, the catch resets it to false, so the reflective path
	    // is used only when the probe and every lookup succeed.
	    useNewInvoke = true;
	    // Lookups go through the interface rather than an implementation class, so the Method
	    // objects describe the remote interface and match the hash passed with each call.
	    $method_addListener_0 = 
		(class$("hec.rmi.csinterface.RmiDataList")).
		getMethod("addListener",
			  new Class[] {
			      class$("hec.csinterface.RmiDataCallback")
			  });
	    $method_addListener_1 = 
		(class$("hec.rmi.csinterface.RmiDataList")).
		getMethod("addListener",
			  new Class[] {
			      class$("java.io.Serializable")
			  });
	    $method_addNewObject_2 = 
		(class$("hec.rmi.csinterface.RmiDataList")).
		getMethod("addNewObject",
			  new Class[] { class$("java.lang.Object"),
					class$("java.lang.String") });
	    $method_addNewObject2_3 = 
		(class$("hec.rmi.csinterface.RmiDataList")).
		getMethod("addNewObject2",
			  new Class[] { class$("java.lang.Object"),
					class$("java.lang.String") });
	    $method_backupData_4 = 
		(class$("hec.rmi.csinterface.RmiDataList")).
		getMethod("backupData",
			  new Class[] { class$("java.lang.String"),
					class$("java.lang.String") });
	    $method_backupObjectData_5 = 
		(class$("hec.rmi.csinterface.RmiDataList")).
		getMethod("backupObjectData",
			  new Class[] {
			      class$("java.lang.String"),
			      class$("hec.model.DataObject"),
			      class$("java.lang.String") });
	    $method_callRemoteNativeMethod_6 = 
		(class$("hec.rmi.csinterface.RmiDataList")).
		getMethod("callRemoteNativeMethod",
			  new Class[] { class$("java.lang.Object") });
	    $method_createDataHandle_7 = 
		(class$("hec.rmi.csinterface.RmiDataList")).
		getMethod("createDataHandle", new Class[] {  });
	    $method_fileRmiChangeEvent_8 = 
		(class$("hec.rmi.csinterface.RmiDataList")).
		getMethod("fileRmiChangeEvent",
			  new Class[] { long.class,
					class$("java.lang.String") });
	    $method_fireRmiLockEvent_9 = 
		(class$("hec.rmi.csinterface.RmiDataList")).
		getMethod("fireRmiLockEvent",
			  new Class[] { int.class, boolean.class,
					class$("java.lang.String") });
	    $method_getDataListType_10 = 
		(class$("hec.rmi.csinterface.RmiDataList")).
		getMethod("getDataListType", new Class[] {  });
	    $method_getLastModifiedTime_11 = 
		(class$("hec.rmi.csinterface.RmiDataList")).
		getMethod("getLastModifiedTime", new Class[] {  });
	    $method_getObject_12 = 
		(class$("hec.rmi.csinterface.RmiDataList")).
		getMethod("getObject", new Class[] { long.class });
	    $method_getObject_13 = 
		(class$("hec.rmi.csinterface.RmiDataList")).
		getMethod("getObject",
			  new Class[] { class$("java.lang.String") });
	    $method_getObjects_14 = 
		(class$("hec.rmi.csinterface.RmiDataList")).
		getMethod("getObjects", new Class[] {  });
	    // The only lookup made on WatershedRmiDataList instead of RmiDataList. If this lookup or
	    // any other fails to find its method, the catch switches every call in the class to the
	    // legacy protocol, not just this one.
	    $method_getObjects_15 = 
		(class$("hec.watershed.WatershedRmiDataList")).
		getMethod("getObjects", new Class[] { long.class });
	    $method_getUnitSystem_16 = 
		(class$("hec.rmi.csinterface.RmiDataList")).
		getMethod("getUnitSystem", new Class[] {  });
	    $method_getWorkspace_17 = 
		(class$("hec.rmi.csinterface.RmiDataList")).
		getMethod("getWorkspace", new Class[] {  });
	    $method_isShown_18 = 
		(class$("hec.rmi.csinterface.RmiDataList")).
		getMethod("isShown", new Class[] {  });
	    $method_reload_19 = 
		(class$("hec.rmi.csinterface.RmiDataList")).
		getMethod("reload",
			  new Class[] { class$("java.lang.String") });
	    $method_removeAll_20 = 
		(class$("hec.rmi.csinterface.RmiDataList")).
		getMethod("removeAll", new Class[] {  });
	    $method_removeListener_21 = 
		(class$("hec.rmi.csinterface.RmiDataList")).
		getMethod("removeListener",
			  new Class[] {
			      class$("hec.csinterface.RmiDataCallback")
			  });
	    $method_removeListener_22 = 
		(class$("hec.rmi.csinterface.RmiDataList")).
		getMethod("removeListener",
			  new Class[] {
			      class$("java.io.Serializable")
			  });
	    $method_removeObject_23 = 
		(class$("hec.rmi.csinterface.RmiDataList")).
		getMethod("removeObject",
			  new Class[] { long.class,
					class$("java.lang.String") });
	    $method_removeObject_24 = 
		(class$("hec.rmi.csinterface.RmiDataList")).
		getMethod("removeObject",
			  new Class[] { long.class,
					class$("java.lang.String"),
					class$("java.lang.String") });
	    $method_save_25 = 
		(class$("hec.rmi.csinterface.RmiDataList")).
		getMethod("save",
			  new Class[] { class$("java.lang.String") });
	    $method_saveObject_26 = 
		(class$("hec.rmi.csinterface.RmiDataList")).
		getMethod("saveObject",
			  new Class[] { class$("java.lang.Object"),
					class$("java.lang.String") });
	    $method_setIsShown_27 = 
		(class$("hec.rmi.csinterface.RmiDataList")).
		getMethod("setIsShown",
			  new Class[] { boolean.class });
	    $method_setUnitSystem_28 = 
		(class$("hec.rmi.csinterface.RmiDataList")).
		getMethod("setUnitSystem",
			  new Class[] { int.class });
	    $method_workspaceClosing_29 = 
		(class$("hec.rmi.csinterface.RmiDataList")).
		getMethod("workspaceClosing", new Class[] {  });
	} catch (java.lang.NoSuchMethodException e) {
	    // Only NoSuchMethodException is handled here; an Error from class$ escapes the
	    // initializer, and the stub class then cannot be used at all.
	    useNewInvoke = false;
	}
    }
    
    /** Creates an empty stub object.
     */
    public WatershedRmiDataListImpl_Stub() {
	// This constructor sets no RemoteRef of its own, so method calls depend on one being present
	// before they run; the one-argument constructor below supplies it directly.
	super();
    }
    
    /** Creates the stub for a specified remote object reference.
     * @param ref The remote object reference.
     */
    public WatershedRmiDataListImpl_Stub(RemoteRef ref) {
	super(ref);
    }
    
    /**
     * Returns the server's boolean answer. On the reflective path it arrives boxed and is unboxed
     * here; on the legacy path it is read as a raw primitive from the reply stream.
     */
    public boolean addListener(RmiDataCallback callback) throws RemoteException {
	try {
	    // The flag is static and fixed after class initialization, so every call on every instance
	    // takes the same branch.
	    if (useNewInvoke) {
		// Passes this stub, the cached Method, the argument array and the method's hash; RemoteRef
		// handles marshalling, transport and unmarshalling, and returns the result already boxed
		// for a primitive return type.
		Object $result = ref.invoke(this,$method_addListener_0,
					    new Object[] { callback },-8933262763533194456L);
		return ((Boolean) $result).booleanValue();
	    } else {
		// Operation 0 is this overload's position in the operations array; newCall opens the call
		// and tags it with that number and interfaceHash before any arguments are written.
		RemoteCall call = ref.newCall(this,
					      operations,0,
					      interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    // The argument is written with writeObject because it is a reference type; the server
		    // must read arguments in the same order and with the same kinds as they are written.
		    out.writeObject(callback);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		// Sends the call and waits for the reply; a failure on the server or in transport surfaces
		// here as an exception before any return value is read.
		ref.invoke(call);
		try {
		    try {
			ObjectInput in = call.getInputStream();
			// ObjectInput extends DataInput, so the boolean can be read directly here; other
			// methods reach the same readBoolean through an explicit DataInput cast.
			return in.readBoolean();
		    } catch (IOException e) {
			throw new UnmarshalException("error unmarshalling return",
						     e);
		    }
		} finally {
		    // Runs whether the read succeeds or throws, so the call is released after a complete
		    // or a failed read of the reply.
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    // Only checked exceptions that are neither runtime nor remote get here; because this
	    // method declares only RemoteException, they are wrapped in UnexpectedException, which is
	    // itself a RemoteException.
	    throw new UnexpectedException("undeclared checked exception",e);
	}
    }
    
    /**
     * Returns nothing, so neither path reads a reply; the reflective result is left unused and the
     * legacy call is released right after invoke.
     */
    public void addListener(Serializable listener) throws RemoteException {
	try {
	    if(useNewInvoke) {
		Object $result = ref.invoke(this,$method_addListener_1,
					    new Object[] { listener },-5790615971969600625L);
	    }
	    else {
		// Operation 1 marks this overload apart from operation 0, which has the same name but
		// takes an RmiDataCallback; only the number tells the server which one to run.
		RemoteCall call = ref.newCall(this,
					      operations,1,
					      interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject(listener);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",e);
	}
    }
    
    /**
     * Reflective results for primitive returns come back as wrappers, so the Long is unboxed; on
     * the legacy path the same value is read as eight raw bytes.
     */
    public long addNewObject(Object data,String select) throws RemoteException {
	try {
	    if(useNewInvoke) {
		Object $result = ref.invoke(this,$method_addNewObject_2,
					    new Object[] { data,select },-5166935768202347993L);
		return ((Long) $result).longValue();
	    }
	    else {
		RemoteCall call = ref.newCall(this,
					      operations,2,
					      interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    // Arguments are written in declared order, data first and then select, and the server
		    // reads them in that same order.
		    out.writeObject(data);
		    out.writeObject(select);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		try {
		    try {
			ObjectInput in = call.getInputStream();
			// The cast to DataInput gives access to readLong; the reply carries the primitive with
			// no object header, so readObject could not read it.
			DataInput dataIn = (DataInput) in;
			return dataIn.readLong();
		    } catch (IOException e) {
			throw new UnmarshalException("error unmarshalling return",
						     e);
		    }
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",e);
	}
    }
    
    /**
     * Returns a DataObject rebuilt from the reply stream; a ClassCastException from the cast below
     * is a RuntimeException and escapes unwrapped.
     */
    public DataObject addNewObject2(Object data,String select) throws RemoteException {
	try {
	    if(useNewInvoke) {
		Object $result = ref.invoke(this,$method_addNewObject2_3,
					    new Object[] { data,select },-3433183500432859646L);
		return ((DataObject) $result);
	    }
	    else {
		RemoteCall call = ref.newCall(this,operations,
					      3,interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject(data);
		    out.writeObject(select);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		try {
		    try {
			ObjectInput in = call.getInputStream();
			// readObject can also throw ClassNotFoundException when the reply names a class the
			// client cannot load; both failures become UnmarshalException, so callers see a
			// RemoteException either way.
			return (DataObject) in.readObject();
		    } catch (IOException e) {
			throw new UnmarshalException("error unmarshalling return",
						     e);
		    } catch (java.lang.ClassNotFoundException e) {
			throw new UnmarshalException("error unmarshalling return",
						     e);
		    }
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",e);
	}
    }
    
    /**
     * Sends two strings in declared order, exeFile then backupFile, and returns the server's
     * boolean result.
     */
    public boolean backupData(String exeFile,String backupFile) throws RemoteException {
	try {
	    if(useNewInvoke) {
		Object $result = ref.invoke(this,$method_backupData_4,
					    new Object[] { exeFile,backupFile },8037775617933876693L);
		return ((Boolean) $result).booleanValue();
	    }
	    else {
		RemoteCall call = ref.newCall(this,
					      operations,4,
					      interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject(exeFile);
		    out.writeObject(backupFile);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		try {
		    try {
			ObjectInput in = call.getInputStream();
			DataInput dataIn = (DataInput) in;
			return dataIn.readBoolean();
		    } catch (IOException e) {
			throw new UnmarshalException("error unmarshalling return",
						     e);
		    }
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",e);
	}
    }
    
    /**
     * Three arguments go out in declared order, linkName, theObject, exeFile, with the DataObject
     * in the middle; the server must read them in that order.
     */
    public boolean backupObjectData(String linkName,DataObject theObject,String exeFile) throws RemoteException {
	try {
	    if(useNewInvoke) {
		Object $result = ref.invoke(this,
					    $method_backupObjectData_5,
					    new Object[] { linkName,theObject,exeFile },
					    7225858684733543418L);
		return ((Boolean) $result).booleanValue();
	    }
	    else {
		RemoteCall call = ref.newCall(this,
					      operations,5,
					      interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject(linkName);
		    out.writeObject(theObject);
		    out.writeObject(exeFile);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		try {
		    try {
			ObjectInput in = call.getInputStream();
			DataInput dataIn = (DataInput) in;
			return dataIn.readBoolean();
		    } catch (IOException e) {
			throw new UnmarshalException("error unmarshalling return",
						     e);
		    }
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",e);
	}
    }
    
    /**
     * Both argument and result are plain Object, so any serializable value can cross; the cast to
     * Object checks nothing, and callers must cast the result to whatever the server sends back.
     */
    public Object callRemoteNativeMethod(Object args) throws RemoteException {
	try {
	    if(useNewInvoke) {
		Object $result = ref.invoke(this,
					    $method_callRemoteNativeMethod_6,
					    new Object[] { args },
					    -6921052315501801032L);
		return ((Object) $result);
	    }
	    else {
		RemoteCall call = ref.newCall(this,
					      operations,6,
					      interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject(args);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		try {
		    try {
			ObjectInput in = call.getInputStream();
			return (Object) in.readObject();
		    } catch (IOException e) {
			throw new UnmarshalException("error unmarshalling return",
						     e);
		    } catch (java.lang.ClassNotFoundException e) {
			throw new UnmarshalException("error unmarshalling return",
						     e);
		    }
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",e);
	}
    }
    
    /**
     * Loads a class by name with Class.forName and turns ClassNotFoundException into
     * NoClassDefFoundError, an Error rather than a checked exception, so the static initializer's
     * catch for NoSuchMethodException does not intercept it.
     */
    static java.lang.Class<?> class$(String name) {
	try {
	    return Class.forName(name);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
    
    /**
     * Takes no arguments, so the reflective call passes null instead of an argument array, and the
     * legacy path never opens an output stream.
     */
    public Serializable createDataHandle() throws RemoteException {
	try {
	    if(useNewInvoke) {
		Object $result = ref.invoke(this,
					    $method_createDataHandle_7,null,
					    -5106451552722018605L);
		// A null result passes the cast unchanged; any non-Serializable object would fail it with
		// a ClassCastException that the runtime catch rethrows as is.
		return ((Serializable) $result);
	    }
	    else {
		RemoteCall call = ref.newCall(this,
					      operations,7,
					      interfaceHash);
		ref.invoke(call);
		try {
		    try {
			ObjectInput in = call.getInputStream();
			return (Serializable) in.readObject();
		    } catch (IOException e) {
			throw new UnmarshalException("error unmarshalling return",
						     e);
		    } catch (java.lang.ClassNotFoundException e) {
			throw new UnmarshalException("error unmarshalling return",
						     e);
		    }
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",e);
	}
    }
    
    /**
     * The long handle is boxed with Long.valueOf for the reflective call but written as a raw long
     * on the legacy path, so the primitive form on each side must match the Method's long
     * parameter.
     */
    public void fileRmiChangeEvent(long handle,String text) throws RemoteException {
	try {
	    if(useNewInvoke) {
		Object $result = ref.invoke(this,
					    $method_fileRmiChangeEvent_8,
					    new Object[] { Long.valueOf(handle),text },
					    -6642525840479794393L);
	    }
	    else {
		RemoteCall call = ref.newCall(this,
					      operations,8,
					      interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    // writeLong sends the handle as eight bytes; writing it with writeObject would send a
		    // boxed Long that the server would not read as a primitive.
		    out.writeLong(handle);
		    out.writeObject(text);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",e);
	}
    }
    
    /**
     * Both primitive arguments are boxed for the reflective path, the boolean mapped onto the
     * shared Boolean.TRUE or Boolean.FALSE constants.
     */
    public void fireRmiLockEvent(int type,boolean locked,String text) throws RemoteException {
	try {
	    if(useNewInvoke) {
		Object $result = ref.invoke(this,
					    $method_fireRmiLockEvent_9,
					    new Object[] { Integer.valueOf(type),locked ? Boolean.TRUE : Boolean.FALSE,text },
					    1335650016042267517L);
	    }
	    else {
		RemoteCall call = ref.newCall(this,
					      operations,9,
					      interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    // Written as int, then boolean, then an object, matching the parameter order of the
		    // operation-9 signature; a different order would make the server misread the stream.
		    out.writeInt(type);
		    out.writeBoolean(locked);
		    out.writeObject(text);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",e);
	}
    }
    
    /**
     * Takes no arguments and returns the server's string; the reflective result is cast straight
     * to String.
     */
    public String getDataListType() throws RemoteException {
	try {
	    if(useNewInvoke) {
		Object $result = ref.invoke(this,
					    $method_getDataListType_10,null,
					    519286739896550836L);
		return ((String) $result);
	    }
	    else {
		RemoteCall call = ref.newCall(this,
					      operations,10,
					      interfaceHash);
		ref.invoke(call);
		try {
		    try {
			ObjectInput in = call.getInputStream();
			return (String) in.readObject();
		    } catch (IOException e) {
			throw new UnmarshalException("error unmarshalling return",
						     e);
		    } catch (java.lang.ClassNotFoundException e) {
			throw new UnmarshalException("error unmarshalling return",
						     e);
		    }
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",e);
	}
    }
    
    /**
     * The reply carries a primitive long, so the legacy path reads it with readLong rather than
     * readObject, and the reflective path unboxes a Long.
     */
    public long getLastModifiedTime() throws RemoteException {
	try {
	    if(useNewInvoke) {
		Object $result = ref.invoke(this,
					    $method_getLastModifiedTime_11,
					    null,-8186152308471027267L);
		return ((Long) $result).longValue();
	    }
	    else {
		RemoteCall call = ref.newCall(this,
					      operations,11,
					      interfaceHash);
		ref.invoke(call);
		try {
		    try {
			ObjectInput in = call.getInputStream();
			DataInput dataIn = (DataInput) in;
			return dataIn.readLong();
		    } catch (IOException e) {
			throw new UnmarshalException("error unmarshalling return",
						     e);
		    }
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",e);
	}
    }
    
    /**
     * This overload and getObject(String) share a name, so they are told apart by separate cached
     * Methods and hashes on one path and by operations 12 and 13 on the other.
     */
    public DataObject getObject(long handle) throws RemoteException {
	try {
	    if(useNewInvoke) {
		Object $result = ref.invoke(this,$method_getObject_12,
					    new Object[] { Long.valueOf(handle) },
					    -1484572740366358860L);
		return ((DataObject) $result);
	    }
	    else {
		RemoteCall call = ref.newCall(this,
					      operations,12,
					      interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeLong(handle);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		try {
		    try {
			ObjectInput in = call.getInputStream();
			return (DataObject) in.readObject();
		    } catch (IOException e) {
			throw new UnmarshalException("error unmarshalling return",
						     e);
		    } catch (java.lang.ClassNotFoundException e) {
			throw new UnmarshalException("error unmarshalling return",
						     e);
		    }
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",e);
	}
    }
    
    /**
     * Sends the name as an object; a null name is written as a null reference rather than rejected
     * here.
     */
    public DataObject getObject(String name) throws RemoteException {
	try {
	    if(useNewInvoke) {
		Object $result = ref.invoke(this,$method_getObject_13,
					    new Object[] { name },7953234981781948918L);
		return ((DataObject) $result);
	    }
	    else {
		RemoteCall call = ref.newCall(this,
					      operations,13,
					      interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject(name);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		try {
		    try {
			ObjectInput in = call.getInputStream();
			return (DataObject) in.readObject();
		    } catch (IOException e) {
			throw new UnmarshalException("error unmarshalling return",
						     e);
		    } catch (java.lang.ClassNotFoundException e) {
			throw new UnmarshalException("error unmarshalling return",
						     e);
		    }
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",e);
	}
    }
    
    /**
     * The result is cast to Object[] on both paths; a null result passes the cast and is returned
     * as null.
     */
    public Object[] getObjects() throws RemoteException {
	try {
	    if(useNewInvoke) {
		Object $result = ref.invoke(this,
					    $method_getObjects_14,null,
					    -1630023186035242140L);
		return ((Object[]) $result);
	    }
	    else {
		RemoteCall call = ref.newCall(this,
					      operations,14,
					      interfaceHash);
		ref.invoke(call);
		try {
		    try {
			ObjectInput in = call.getInputStream();
			return (Object[]) in.readObject();
		    } catch (IOException e) {
			throw new UnmarshalException("error unmarshalling return",
						     e);
		    } catch (java.lang.ClassNotFoundException e) {
			throw new UnmarshalException("error unmarshalling return",
						     e);
		    }
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",e);
	}
    }
    
    /**
     * Its Method comes from WatershedRmiDataList, and its legacy number 15 follows the no-argument
     * getObjects at 14 in the operations array.
     */
    public Object[] getObjects(long objectType) throws RemoteException {
	try {
	    if(useNewInvoke) {
		Object $result = ref.invoke(this,$method_getObjects_15,
					    new Object[] { Long.valueOf(objectType) },
					    1818358614084419499L);
		return ((Object[]) $result);
	    }
	    else {
		RemoteCall call = ref.newCall(this,
					      operations,15,
					      interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    // The type is sent as a primitive long, matching the long parameter in the
		    // operation-15 signature.
		    out.writeLong(objectType);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		try {
		    try {
			ObjectInput in = call.getInputStream();
			return (Object[]) in.readObject();
		    } catch (IOException e) {
			throw new UnmarshalException("error unmarshalling return",
						     e);
		    } catch (java.lang.ClassNotFoundException e) {
			throw new UnmarshalException("error unmarshalling return",
						     e);
		    }
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",e);
	}
    }
    
    /**
     * An int return is unboxed from an Integer on the reflective path and read with readInt on the
     * legacy path.
     */
    public int getUnitSystem() throws RemoteException {
	try {
	    if(useNewInvoke) {
		Object $result = ref.invoke(this,
					    $method_getUnitSystem_16,null,
					    -4178119653050966808L);
		return ((Integer) $result).intValue();
	    }
	    else {
		RemoteCall call = ref.newCall(this,
					      operations,16,
					      interfaceHash);
		ref.invoke(call);
		try {
		    try {
			ObjectInput in = call.getInputStream();
			DataInput dataIn = (DataInput) in;
			return dataIn.readInt();
		    } catch (IOException e) {
			throw new UnmarshalException("error unmarshalling return",
						     e);
		    }
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",e);
	}
    }
    
    /**
     * Returns whatever RmiWorkspace object the reply holds; the cast fails with a
     * ClassCastException if the server sends something else.
     */
    public RmiWorkspace getWorkspace() throws RemoteException {
	try {
	    if(useNewInvoke) {
		Object $result = ref.invoke(this,
					    $method_getWorkspace_17,null,
					    775365549089520110L);
		return ((RmiWorkspace) $result);
	    }
	    else {
		RemoteCall call = ref.newCall(this,
					      operations,17,
					      interfaceHash);
		ref.invoke(call);
		try {
		    try {
			ObjectInput in = call.getInputStream();
			return (RmiWorkspace) in.readObject();
		    } catch (IOException e) {
			throw new UnmarshalException("error unmarshalling return",
						     e);
		    } catch (java.lang.ClassNotFoundException e) {
			throw new UnmarshalException("error unmarshalling return",
						     e);
		    }
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",e);
	}
    }
    
    /**
     * Takes no arguments and reads a single primitive boolean from the reply on the legacy path.
     */
    public boolean isShown() throws RemoteException {
	try {
	    if(useNewInvoke) {
		Object $result = ref.invoke(this,$method_isShown_18,null,
					    3730823676397844049L);
		return ((Boolean) $result).booleanValue();
	    }
	    else {
		RemoteCall call = ref.newCall(this,
					      operations,18,
					      interfaceHash);
		ref.invoke(call);
		try {
		    try {
			ObjectInput in = call.getInputStream();
			DataInput dataIn = (DataInput) in;
			return dataIn.readBoolean();
		    } catch (IOException e) {
			throw new UnmarshalException("error unmarshalling return",
						     e);
		    }
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",e);
	}
    }
    
    /**
     * Sends the file name as the only argument and returns the server's boolean result.
     */
    public boolean reload(String dssFilename) throws RemoteException {
	try {
	    if(useNewInvoke) {
		Object $result = ref.invoke(this,$method_reload_19,
					    new Object[] { dssFilename },1877578153752843522L);
		return ((Boolean) $result).booleanValue();
	    }
	    else {
		RemoteCall call = ref.newCall(this,
					      operations,19,
					      interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject(dssFilename);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		try {
		    try {
			ObjectInput in = call.getInputStream();
			DataInput dataIn = (DataInput) in;
			return dataIn.readBoolean();
		    } catch (IOException e) {
			throw new UnmarshalException("error unmarshalling return",
						     e);
		    }
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",e);
	}
    }
    
    /**
     * Takes no arguments and returns the server's int, unboxed or read with readInt depending on
     * the path.
     */
    public int removeAll() throws RemoteException {
	try {
	    if(useNewInvoke) {
		Object $result = ref.invoke(this,$method_removeAll_20,null,
					    -8742292480034159716L);
		return ((Integer) $result).intValue();
	    }
	    else {
		RemoteCall call = ref.newCall(this,
					      operations,20,
					      interfaceHash);
		ref.invoke(call);
		try {
		    try {
			ObjectInput in = call.getInputStream();
			DataInput dataIn = (DataInput) in;
			return dataIn.readInt();
		    } catch (IOException e) {
			throw new UnmarshalException("error unmarshalling return",
						     e);
		    }
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",e);
	}
    }
    
    /**
     * Matches addListener(RmiDataCallback): the same argument type, written the same way, under
     * operation 21 instead of 0.
     */
    public boolean removeListener(RmiDataCallback callback) throws RemoteException {
	try {
	    if(useNewInvoke) {
		Object $result = ref.invoke(this,
					    $method_removeListener_21,
					    new Object[] { callback },
					    -1478005586119014668L);
		return ((Boolean) $result).booleanValue();
	    }
	    else {
		RemoteCall call = ref.newCall(this,
					      operations,21,
					      interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject(callback);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		try {
		    try {
			ObjectInput in = call.getInputStream();
			DataInput dataIn = (DataInput) in;
			return dataIn.readBoolean();
		    } catch (IOException e) {
			throw new UnmarshalException("error unmarshalling return",
						     e);
		    }
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",e);
	}
    }
    
    /**
     * The void counterpart of addListener(Serializable); no reply is read, and the legacy call is
     * released right after invoke.
     */
    public void removeListener(Serializable listener) throws RemoteException {
	try {
	    if(useNewInvoke) {
		Object $result = ref.invoke(this,
					    $method_removeListener_22,
					    new Object[] { listener },
					    -7707085306464485778L);
	    }
	    else {
		RemoteCall call = ref.newCall(this,
					      operations,22,
					      interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject(listener);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",e);
	}
    }
    
    /**
     * The long index is written first as a primitive, then select as an object, the order of the
     * operation-23 signature.
     */
    public boolean removeObject(long objectIndex,String select) throws RemoteException {
	try {
	    if(useNewInvoke) {
		Object $result = ref.invoke(this,
					    $method_removeObject_23,
					    new Object[] { Long.valueOf(objectIndex),select },
					    -5339671796333397459L);
		return ((Boolean) $result).booleanValue();
	    }
	    else {
		RemoteCall call = ref.newCall(this,
					      operations,23,
					      interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeLong(objectIndex);
		    out.writeObject(select);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		try {
		    try {
			ObjectInput in = call.getInputStream();
			DataInput dataIn = (DataInput) in;
			return dataIn.readBoolean();
		    } catch (IOException e) {
			throw new UnmarshalException("error unmarshalling return",
						     e);
		    }
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",e);
	}
    }
    
    /**
     * Differs from the two-argument overload only by the extra string written last, so it uses
     * operation 24 and its own Method and hash.
     */
    public boolean removeObject(long objectIndex,String select,String extra) throws RemoteException {
	try {
	    if(useNewInvoke) {
		Object $result = ref.invoke(this,
					    $method_removeObject_24,
					    new Object[] { Long.valueOf(objectIndex),select,extra },
					    -7156973965633997298L);
		return ((Boolean) $result).booleanValue();
	    }
	    else {
		RemoteCall call = ref.newCall(this,
					      operations,24,
					      interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeLong(objectIndex);
		    out.writeObject(select);
		    out.writeObject(extra);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		try {
		    try {
			ObjectInput in = call.getInputStream();
			DataInput dataIn = (DataInput) in;
			return dataIn.readBoolean();
		    } catch (IOException e) {
			throw new UnmarshalException("error unmarshalling return",
						     e);
		    }
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",e);
	}
    }
    
    /**
     * Sends the file name as the only argument and returns the server's boolean result.
     */
    public boolean save(String dssFilename) throws RemoteException {
	try {
	    if(useNewInvoke) {
		Object $result = ref.invoke(this,$method_save_25,
					    new Object[] { dssFilename },2502274624772548953L);
		return ((Boolean) $result).booleanValue();
	    }
	    else {
		RemoteCall call = ref.newCall(this,
					      operations,25,
					      interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject(dssFilename);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		try {
		    try {
			ObjectInput in = call.getInputStream();
			DataInput dataIn = (DataInput) in;
			return dataIn.readBoolean();
		    } catch (IOException e) {
			throw new UnmarshalException("error unmarshalling return",
						     e);
		    }
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",e);
	}
    }
    
    /**
     * Writes the object and then the file name, in declared order, and reads back a primitive
     * boolean.
     */
    public boolean saveObject(Object theObj,String dssFilename) throws RemoteException {
	try {
	    if(useNewInvoke) {
		Object $result = ref.invoke(this,
					    $method_saveObject_26,
					    new Object[] { theObj,dssFilename },1221088825212541564L);
		return ((Boolean) $result).booleanValue();
	    }
	    else {
		RemoteCall call = ref.newCall(this,
					      operations,26,
					      interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject(theObj);
		    out.writeObject(dssFilename);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		try {
		    try {
			ObjectInput in = call.getInputStream();
			DataInput dataIn = (DataInput) in;
			return dataIn.readBoolean();
		    } catch (IOException e) {
			throw new UnmarshalException("error unmarshalling return",
						     e);
		    }
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",e);
	}
    }
    
    /**
     * The flag is sent as a shared Boolean constant on the reflective path and with writeBoolean
     * on the legacy path; no reply is read.
     */
    public void setIsShown(boolean shown) throws RemoteException {
	try {
	    if(useNewInvoke) {
		Object $result = ref.invoke(this,$method_setIsShown_27,
					    new Object[] { shown ? Boolean.TRUE : Boolean.FALSE },
					    5275942308999373526L);
	    }
	    else {
		RemoteCall call = ref.newCall(this,
					      operations,27,
					      interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeBoolean(shown);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",e);
	}
    }
    
    /**
     * The value is boxed with Integer.valueOf for the reflective call and written with writeInt
     * for the legacy one.
     */
    public void setUnitSystem(int unitSystem) throws RemoteException {
	try {
	    if(useNewInvoke) {
		Object $result = ref.invoke(this,
					    $method_setUnitSystem_28,
					    new Object[] { Integer.valueOf(unitSystem) },
					    -7403913881346797358L);
	    }
	    else {
		RemoteCall call = ref.newCall(this,
					      operations,28,
					      interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeInt(unitSystem);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",e);
	}
    }
    
    /**
     * Has no arguments and no result, so the legacy path only opens, sends and releases the call,
     * and the reflective path passes null for the arguments.
     */
    public void workspaceClosing() throws RemoteException {
	try {
	    if(useNewInvoke) {
		Object $result = ref.invoke(this,
					    $method_workspaceClosing_29,
					    null,7431586456129867348L);
	    }
	    else {
		RemoteCall call = ref.newCall(this,
					      operations,29,
					      interfaceHash);
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",e);
	}
    }
}
