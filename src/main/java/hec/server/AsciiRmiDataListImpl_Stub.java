/*
 * Client-side proxy for the RmiDataList remote interface: each interface method packs its
 * arguments, sends them through the RemoteRef inherited from RemoteStub, and turns the reply back
 * into the declared return type. A static initializer decides, once per class load, which of two
 * RMI call styles every method uses. When RemoteRef offers invoke(Remote, Method, Object[], long),
 * calls pass a cached Method and a per-method hash, boxing primitive arguments and unboxing
 * primitive results. Otherwise each call uses newCall with its index into the operations table,
 * then writes arguments and reads results on the call's streams by hand. Both styles end in the
 * same exception policy: RuntimeException and RemoteException pass through unchanged, and any
 * other checked exception is wrapped in UnexpectedException.
 */
package hec.server;

import hec.csinterface.RmiDataCallback;
import hec.rmi.csinterface.RmiDataList;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteObject;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Declared final and implementing Remote so that an instance can stand in wherever RmiDataList is
 * expected; per-instance state is only the inherited ref, while the dispatch tables and the
 * call-style flag are static and shared by every instance.
 */
public final class AsciiRmiDataListImpl_Stub
	extends RemoteStub
    implements RmiDataList, Remote {
    
    // constructors
    public AsciiRmiDataListImpl_Stub() {
	// This form leaves the inherited remote reference unset, and every method below dereferences
	// ref, so an instance built this way can only be used once a reference has been supplied, as
	// RemoteObject's deserialization does.
	super();
    }
    
    public AsciiRmiDataListImpl_Stub(RemoteRef ref) {
	// Every call below goes through the reference passed here, which identifies the server-side
	// object the calls reach.
	super(ref);
    }
    
    // implementation of addListener(RmiDataCallback)
    public boolean addListener(RmiDataCallback $param_RmiDataCallback_1)
	throws RemoteException {
	// The three catch clauses at the end are repeated in every method; RuntimeException is listed
	// first so that unchecked failures such as a bad cast of the reply are not wrapped, and
	// RemoteException before Exception so that transport failures keep their own type.
	try {
	    // useNewInvoke is fixed by the static initializer and never changes afterwards; it is true
	    // only if RemoteRef has the four-argument invoke and every RmiDataList method lookup
	    // succeeded.
	    if (useNewInvoke) {
		// Passes the cached Method together with its hash; the server picks the method to run by
		// this hash, so it has to match the hash of the same signature on the server side.
		Object $result = ref.invoke(this, addListenerCallbackMethod,
					    new Object[] {
			$param_RmiDataCallback_1
		    },
					    -8933262763533194456L);
		// The reflective invoke returns primitive results boxed, so the boolean arrives as a
		// Boolean and is unwrapped here.
		return ((Boolean) $result).booleanValue();
	    } else {
		// Stream path: operation number 0 selects the first entry of operations, and the long is
		// the interface hash; the server checks both, so each method's number has to keep matching
		// its position in that table.
		RemoteCall call = ref.newCall((RemoteObject) this,
					      operations, 0,
					      8816055231445737327L);
		try {
		    ObjectOutput out = call.getOutputStream();
		    // Arguments go onto the stream in declaration order; the receiving side reads them
		    // back in the same order and with the same types.
		    out.writeObject($param_RmiDataCallback_1);
		} catch (IOException ex) {
		    throw new MarshalException("error marshalling arguments",
					       ex);
		}
		// Sends the call and waits for the reply; if the server method threw, the exception is
		// raised here and the result stream is never read.
		ref.invoke(call);
		boolean $result;
		try {
		    ObjectInput in = call.getInputStream();
		    // A primitive boolean return is read with readBoolean rather than readObject because
		    // the stream path carries primitive results in raw form.
		    $result = in.readBoolean();
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return",
						 ex);
		} finally {
		    // Runs whether reading the result succeeded or threw, so the connection held by this
		    // call is released in both cases.
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    // Reached only for checked exceptions other than RemoteException, such as one thrown by
	    // the server method that RmiDataList does not declare.
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    // implementation of addListener(Serializable)
    public void addListener(Serializable $param_Serializable_1)
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		// The result is discarded because the method is void, yet the call still waits for the
		// reply, so an exception raised on the server still reaches the caller.
		Object $result = ref.invoke(this, addListenerSerializableMethod,
					    new Object[] {
			$param_Serializable_1
		    },
					    -5790615971969600625L);
	    } else {
		// Operation 1 is the Serializable overload; the two addListener entries differ only by
		// parameter type, so the index, not the name, keeps them apart on this path.
		RemoteCall call = ref.newCall((RemoteObject) this,
					      operations, 1,
					      8816055231445737327L);
		try {
		    ObjectOutput out = call.getOutputStream();
		    // The argument is serialized with writeObject, so its class must also be loadable
		    // where it is read back.
		    out.writeObject($param_Serializable_1);
		} catch (IOException ex) {
		    throw new MarshalException("error marshalling arguments",
					       ex);
		}
		// A void method reads no result; done follows directly once invoke has returned normally.
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    // implementation of addNewObject(Object, String)
    public long addNewObject(Object $param_Object_1, String $param_String_2)
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		// The two arguments are sent as an Object followed by a String; swapping them would hand
		// the name to the object parameter on the server.
		Object $result = ref.invoke(this, addNewObjectMethod,
					    new Object[] {
			$param_Object_1,
			$param_String_2
		    },
					    -5166935768202347993L);
		// A long result comes back as a Long from the reflective invoke and is unwrapped here.
		return ((Long) $result).longValue();
	    } else {
		// Operation 2 is addNewObject; addNewObject2 takes the same parameters and differs only by
		// its index 3.
		RemoteCall call = ref.newCall((RemoteObject) this,
					      operations, 2,
					      8816055231445737327L);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Object_1);
		    out.writeObject($param_String_2);
		} catch (IOException ex) {
		    throw new MarshalException("error marshalling arguments",
					       ex);
		}
		ref.invoke(call);
		long $result;
		try {
		    ObjectInput in = call.getInputStream();
		    // readLong matches the raw eight-byte long carried for a long return.
		    $result = in.readLong();
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return",
						 ex);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    // implementation of addNewObject2(Object, String)
    public hec.model.DataObject addNewObject2(Object $param_Object_1,
					      String $param_String_2)
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		// Same arguments as addNewObject but a different Method and hash, so the server runs
		// addNewObject2 and returns a DataObject rather than a long.
		Object $result = ref.invoke(this, addNewObject2Method,
					    new Object[] {
			$param_Object_1,
			$param_String_2
		    },
					    -3433183500432859646L);
		// Object results are cast, not unboxed; a reply of another type fails with
		// ClassCastException, which leaves through the RuntimeException clause without wrapping,
		// while a null reply casts to null.
		return (hec.model.DataObject) $result;
	    } else {
		RemoteCall call = ref.newCall((RemoteObject) this,
					      operations, 3,
					      8816055231445737327L);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Object_1);
		    out.writeObject($param_String_2);
		} catch (IOException ex) {
		    throw new MarshalException("error marshalling arguments",
					       ex);
		}
		ref.invoke(call);
		hec.model.DataObject $result;
		try {
		    ObjectInput in = call.getInputStream();
		    // readObject can fail in two ways, an IOException from the stream or a
		    // ClassNotFoundException when the returned object's class cannot be loaded on this
		    // side; both become UnmarshalException below.
		    Object obj = in.readObject();
		    $result = (hec.model.DataObject) obj;
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return",
						 ex);
		} catch (ClassNotFoundException ex) {
		    throw new UnmarshalException("error unmarshalling return",
						 ex);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    // implementation of backupData(String, String)
    public boolean backupData(String $param_String_1, String $param_String_2)
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		// Both String arguments are object-typed, so null values are carried as null references
		// rather than rejected here.
		Object $result = ref.invoke(this, backupDataMethod,
					    new Object[] {
			$param_String_1,
			$param_String_2
		    },
					    8037775617933876693L);
		return ((Boolean) $result).booleanValue();
	    } else {
		// Operation 4 is backupData with two String arguments.
		RemoteCall call = ref.newCall((RemoteObject) this,
					      operations, 4,
					      8816055231445737327L);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_String_1);
		    out.writeObject($param_String_2);
		} catch (IOException ex) {
		    throw new MarshalException("error marshalling arguments",
					       ex);
		}
		ref.invoke(call);
		boolean $result;
		try {
		    ObjectInput in = call.getInputStream();
		    $result = in.readBoolean();
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return",
						 ex);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    // implementation of backupObjectData(String, DataObject, String)
    public boolean backupObjectData(String $param_String_1,
				    hec.model.DataObject $param_DataObject_2,
				    String $param_String_3)
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		// Three arguments travel in declaration order, String, DataObject, String; the array order
		// has to match the parameter order of backupObjectDataMethod.
		Object $result = ref.invoke(this, backupObjectDataMethod,
					    new Object[] {
			$param_String_1,
			$param_DataObject_2,
			$param_String_3
		    },
					    7225858684733543418L);
		return ((Boolean) $result).booleanValue();
	    } else {
		RemoteCall call = ref.newCall((RemoteObject) this,
					      operations, 5,
					      8816055231445737327L);
		try {
		    ObjectOutput out = call.getOutputStream();
		    // The DataObject in the middle is written with writeObject, so the stream path carries
		    // it the same way as the two Strings around it.
		    out.writeObject($param_String_1);
		    out.writeObject($param_DataObject_2);
		    out.writeObject($param_String_3);
		} catch (IOException ex) {
		    throw new MarshalException("error marshalling arguments",
					       ex);
		}
		ref.invoke(call);
		boolean $result;
		try {
		    ObjectInput in = call.getInputStream();
		    $result = in.readBoolean();
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return",
						 ex);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    // implementation of callRemoteNativeMethod(Object)
    public Object callRemoteNativeMethod(Object $param_Object_1)
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		// The single argument is declared as Object, so any value may be passed; on the stream
		// path it must be serializable to reach the server.
		Object $result = ref.invoke(this,
					    callRemoteNativeMethodMethod,
					    new Object[] {
			$param_Object_1
		    },
					    -6921052315501801032L);
		// Returned as it arrives, with no cast, since the declared return type is Object.
		return $result;
	    } else {
		RemoteCall call = ref.newCall((RemoteObject) this,
					      operations, 6,
					      8816055231445737327L);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Object_1);
		} catch (IOException ex) {
		    throw new MarshalException("error marshalling arguments",
					       ex);
		}
		ref.invoke(call);
		Object $result;
		try {
		    ObjectInput in = call.getInputStream();
		    // No cast is needed after readObject for the same reason; a ClassNotFoundException
		    // while reading is still turned into UnmarshalException.
		    Object obj = in.readObject();
		    $result = obj;
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return",
						 ex);
		} catch (ClassNotFoundException ex) {
		    throw new UnmarshalException("error unmarshalling return",
						 ex);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Used by the static initializer: a missing class becomes NoClassDefFoundError, an Error that
     * the NoSuchMethodException handler there does not catch, so class initialization fails
     * instead of falling back to the stream path.
     */
    static Class loadClass(String className) {
	try {
	    return Class.forName(className);
	} catch (ClassNotFoundException ex) {
	    throw new NoClassDefFoundError(ex.getMessage());
	}
    }
    
    // implementation of createDataHandle()
    public Serializable createDataHandle()
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		// A method with no parameters passes null instead of an empty argument array.
		Object $result = ref.invoke(this, createDataHandleMethod,
					    null,
					    -5106451552722018605L);
		// The reply only has to be Serializable to pass this cast; its concrete class is whatever
		// the server returns.
		return (Serializable) $result;
	    } else {
		RemoteCall call = ref.newCall((RemoteObject) this,
					      operations, 7,
					      8816055231445737327L);
		// With no arguments the output stream is never requested, so there is no marshalling step
		// before invoke.
		ref.invoke(call);
		Serializable $result;
		try {
		    ObjectInput in = call.getInputStream();
		    Object obj = in.readObject();
		    $result = (Serializable) obj;
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return",
						 ex);
		} catch (ClassNotFoundException ex) {
		    throw new UnmarshalException("error unmarshalling return",
						 ex);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    // implementation of fileRmiChangeEvent(long, String)
    public void fileRmiChangeEvent(long $param_long_1, String $param_String_2)
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		// The long argument is boxed for the reflective invoke; for example, 42L becomes new
		// Long(42) in the argument array.
		Object $result = ref.invoke(this, fileRmiChangeEventMethod,
					    new Object[] {
			new Long($param_long_1),
			$param_String_2
		    },
					    -6642525840479794393L);
	    } else {
		RemoteCall call = ref.newCall((RemoteObject) this,
					      operations, 8,
					      8816055231445737327L);
		try {
		    ObjectOutput out = call.getOutputStream();
		    // On the stream path the long is written raw with writeLong and the String with
		    // writeObject, so for (42L, "a") the server reads eight bytes and then one object, in
		    // that order.
		    out.writeLong($param_long_1);
		    out.writeObject($param_String_2);
		} catch (IOException ex) {
		    throw new MarshalException("error marshalling arguments",
					       ex);
		}
		ref.invoke(call);
		// void result: nothing is read before the call is released.
		ref.done(call);
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    // implementation of fireRmiLockEvent(int, boolean, String)
    public void fireRmiLockEvent(int $param_int_1, boolean $param_boolean_2,
				 String $param_String_3)
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		// Example: arguments (3, true, "x") become the array {Integer 3, Boolean.TRUE, "x"}; the
		// shared Boolean constants are used rather than new Boolean objects.
		Object $result = ref.invoke(this, fireRmiLockEventMethod,
					    new Object[] {
			new Integer($param_int_1),
			$param_boolean_2 ? Boolean.TRUE : Boolean.FALSE,
			$param_String_3
		    },
					    1335650016042267517L);
	    } else {
		RemoteCall call = ref.newCall((RemoteObject) this,
					      operations, 9,
					      8816055231445737327L);
		try {
		    ObjectOutput out = call.getOutputStream();
		    // The stream path writes the same example as writeInt(3), writeBoolean(true),
		    // writeObject("x"), matching the int, boolean, String parameters of operation 9.
		    out.writeInt($param_int_1);
		    out.writeBoolean($param_boolean_2);
		    out.writeObject($param_String_3);
		} catch (IOException ex) {
		    throw new MarshalException("error marshalling arguments",
					       ex);
		}
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    // implementation of getDataListType()
    public String getDataListType()
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		// No arguments, so null is passed; a String reply needs only a cast, and a null reply
		// casts to null.
		Object $result = ref.invoke(this, getDataListTypeMethod, null,
					    519286739896550836L);
		return (String) $result;
	    } else {
		// Operation 10 is getDataListType and takes no arguments.
		RemoteCall call = ref.newCall((RemoteObject) this,
					      operations, 10,
					      8816055231445737327L);
		ref.invoke(call);
		String $result;
		try {
		    ObjectInput in = call.getInputStream();
		    // Strings come back as objects, so readObject is used and the result is cast to
		    // String.
		    Object obj = in.readObject();
		    $result = (String) obj;
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return",
						 ex);
		} catch (ClassNotFoundException ex) {
		    throw new UnmarshalException("error unmarshalling return",
						 ex);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    // implementation of getLastModifiedTime()
    public long getLastModifiedTime()
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		// The hash identifies getLastModifiedTime on the server; the boxed Long reply is unwrapped
		// before returning.
		Object $result = ref.invoke(this, getLastModifiedTimeMethod,
					    null,
					    -8186152308471027267L);
		return ((Long) $result).longValue();
	    } else {
		RemoteCall call = ref.newCall((RemoteObject) this,
					      operations, 11,
					      8816055231445737327L);
		ref.invoke(call);
		long $result;
		try {
		    ObjectInput in = call.getInputStream();
		    // The long is read raw, the counterpart of writeLong on the sending side.
		    $result = in.readLong();
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return",
						 ex);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    // implementation of getObject(long)
    public hec.model.DataObject getObject(long $param_long_1)
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		// getObject is overloaded; getObjectByIdMethod is the long form, resolved with Long.TYPE,
		// so a primitive long parameter is what it matches on RmiDataList.
		Object $result = ref.invoke(this, getObjectByIdMethod,
					    new Object[] {
			new Long($param_long_1)
		    },
					    -1484572740366358860L);
		return (hec.model.DataObject) $result;
	    } else {
		// Operation 12 is the long overload and 13 the String overload; the two are told apart by
		// index on this path.
		RemoteCall call = ref.newCall((RemoteObject) this,
					      operations, 12,
					      8816055231445737327L);
		try {
		    ObjectOutput out = call.getOutputStream();
		    // The id is written as a raw long, the same way as fileRmiChangeEvent writes its first
		    // argument.
		    out.writeLong($param_long_1);
		} catch (IOException ex) {
		    throw new MarshalException("error marshalling arguments",
					       ex);
		}
		ref.invoke(call);
		hec.model.DataObject $result;
		try {
		    ObjectInput in = call.getInputStream();
		    Object obj = in.readObject();
		    $result = (hec.model.DataObject) obj;
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return",
						 ex);
		} catch (ClassNotFoundException ex) {
		    throw new UnmarshalException("error unmarshalling return",
						 ex);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    // implementation of getObject(String)
    public hec.model.DataObject getObject(String $param_String_1)
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		// getObjectByNameMethod is the String overload, so this call cannot reach the long form
		// even when both overloads exist on the server.
		Object $result = ref.invoke(this, getObjectByNameMethod,
					    new Object[] {
			$param_String_1
		    },
					    7953234981781948918L);
		return (hec.model.DataObject) $result;
	    } else {
		RemoteCall call = ref.newCall((RemoteObject) this,
					      operations, 13,
					      8816055231445737327L);
		try {
		    ObjectOutput out = call.getOutputStream();
		    // The name travels as an object; a null name is written as a null reference.
		    out.writeObject($param_String_1);
		} catch (IOException ex) {
		    throw new MarshalException("error marshalling arguments",
					       ex);
		}
		ref.invoke(call);
		hec.model.DataObject $result;
		try {
		    ObjectInput in = call.getInputStream();
		    Object obj = in.readObject();
		    $result = (hec.model.DataObject) obj;
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return",
						 ex);
		} catch (ClassNotFoundException ex) {
		    throw new UnmarshalException("error unmarshalling return",
						 ex);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    // implementation of getObjects()
    public Object[]getObjects()
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		// Array results arrive as a single object and are cast below; no per-element conversion is
		// done.
		Object $result = ref.invoke(this, getObjectsMethod, null,
					    -1630023186035242140L);
		// The cast also accepts arrays of a subtype such as DataObject[], since Java arrays are
		// covariant.
		return (Object[]) $result;
	    } else {
		// Operation 14 is listed in operations as "getObjects()[]", the array-after-parameters
		// form of the same Object[] return type.
		RemoteCall call = ref.newCall((RemoteObject) this,
					      operations, 14,
					      8816055231445737327L);
		ref.invoke(call);
		Object[]$result;
		try {
		    ObjectInput in = call.getInputStream();
		    Object obj = in.readObject();
		    $result = (Object[]) obj;
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return",
						 ex);
		} catch (ClassNotFoundException ex) {
		    throw new UnmarshalException("error unmarshalling return",
						 ex);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    // implementation of getUnitSystem()
    public int getUnitSystem()
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		// No arguments; an int result comes back boxed as an Integer.
		Object $result = ref.invoke(this, getUnitSystemMethod, null,
					    -4178119653050966808L);
		return ((Integer) $result).intValue();
	    } else {
		RemoteCall call = ref.newCall((RemoteObject) this,
					      operations, 15,
					      8816055231445737327L);
		ref.invoke(call);
		int $result;
		try {
		    ObjectInput in = call.getInputStream();
		    // readInt matches the raw four-byte int carried for an int return.
		    $result = in.readInt();
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return",
						 ex);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    // implementation of getWorkspace()
    public hec.rmi.csinterface.RmiWorkspace getWorkspace()
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		// The reply is declared as RmiWorkspace and is cast below; a reply of another type fails
		// with ClassCastException, unwrapped.
		Object $result = ref.invoke(this, getWorkspaceMethod, null,
					    775365549089520110L);
		return (hec.rmi.csinterface.RmiWorkspace) $result;
	    } else {
		// Operation 16 is getWorkspace and takes no arguments.
		RemoteCall call = ref.newCall((RemoteObject) this,
					      operations, 16,
					      8816055231445737327L);
		ref.invoke(call);
		hec.rmi.csinterface.RmiWorkspace $result;
		try {
		    ObjectInput in = call.getInputStream();
		    Object obj = in.readObject();
		    $result = (hec.rmi.csinterface.RmiWorkspace) obj;
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return",
						 ex);
		} catch (ClassNotFoundException ex) {
		    throw new UnmarshalException("error unmarshalling return",
						 ex);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    // implementation of isShown()
    public boolean isShown()
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		// No arguments; the boxed Boolean reply is unwrapped below.
		Object $result = ref.invoke(this, isShownMethod, null,
					    3730823676397844049L);
		return ((Boolean) $result).booleanValue();
	    } else {
		RemoteCall call = ref.newCall((RemoteObject) this,
					      operations, 17,
					      8816055231445737327L);
		ref.invoke(call);
		boolean $result;
		try {
		    ObjectInput in = call.getInputStream();
		    // Read raw with readBoolean, as for every boolean return on this path.
		    $result = in.readBoolean();
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return",
						 ex);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    // implementation of reload(String)
    public boolean reload(String $param_String_1)
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		// One String argument; the reply is a boxed Boolean.
		Object $result = ref.invoke(this, reloadMethod,
					    new Object[] {
			$param_String_1
		    },
					    1877578153752843522L);
		return ((Boolean) $result).booleanValue();
	    } else {
		// Operation 18 is reload, with the String written as an object.
		RemoteCall call = ref.newCall((RemoteObject) this,
					      operations, 18,
					      8816055231445737327L);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_String_1);
		} catch (IOException ex) {
		    throw new MarshalException("error marshalling arguments",
					       ex);
		}
		ref.invoke(call);
		boolean $result;
		try {
		    ObjectInput in = call.getInputStream();
		    $result = in.readBoolean();
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return",
						 ex);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    // implementation of removeAll()
    public int removeAll()
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		// No arguments; the Integer reply is unwrapped below.
		Object $result = ref.invoke(this, removeAllMethod, null,
					    -8742292480034159716L);
		return ((Integer) $result).intValue();
	    } else {
		RemoteCall call = ref.newCall((RemoteObject) this,
					      operations, 19,
					      8816055231445737327L);
		ref.invoke(call);
		int $result;
		try {
		    ObjectInput in = call.getInputStream();
		    // The int count is read raw, like getUnitSystem's result.
		    $result = in.readInt();
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return",
						 ex);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    // implementation of removeListener(RmiDataCallback)
    public boolean removeListener(RmiDataCallback $param_RmiDataCallback_1)
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		// Must use the RmiDataCallback form of removeListener; handing the Serializable form's
		// Method would run the other overload on the server even for the same argument.
		Object $result = ref.invoke(this, removeListenerCallbackMethod,
					    new Object[] {
			$param_RmiDataCallback_1
		    },
					    -1478005586119014668L);
		return ((Boolean) $result).booleanValue();
	    } else {
		// Operation 20 is the callback overload; 21, just below, is the Serializable one.
		RemoteCall call = ref.newCall((RemoteObject) this,
					      operations, 20,
					      8816055231445737327L);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_RmiDataCallback_1);
		} catch (IOException ex) {
		    throw new MarshalException("error marshalling arguments",
					       ex);
		}
		ref.invoke(call);
		boolean $result;
		try {
		    ObjectInput in = call.getInputStream();
		    $result = in.readBoolean();
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return",
						 ex);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    // implementation of removeListener(Serializable)
    public void removeListener(Serializable $param_Serializable_1)
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		// void overload taking a Serializable; the boxed result, if any, is ignored.
		Object $result = ref.invoke(this,
					    removeListenerSerializableMethod,
					    new Object[] {
			$param_Serializable_1
		    },
					    -7707085306464485778L);
	    } else {
		// Operation 21; as with addListener, only the index separates the two removeListener
		// overloads on this path.
		RemoteCall call = ref.newCall((RemoteObject) this,
					      operations, 21,
					      8816055231445737327L);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Serializable_1);
		} catch (IOException ex) {
		    throw new MarshalException("error marshalling arguments",
					       ex);
		}
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    // implementation of removeObject(long, String)
    public boolean removeObject(long $param_long_1, String $param_String_2)
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		// The two-argument removeObject overload; the long id is boxed as a Long before the
		// String.
		Object $result = ref.invoke(this, removeObjectByIdMethod,
					    new Object[] {
			new Long($param_long_1),
			$param_String_2
		    },
					    -5339671796333397459L);
		return ((Boolean) $result).booleanValue();
	    } else {
		// Operation 22 is the two-argument form and 23 the three-argument form.
		RemoteCall call = ref.newCall((RemoteObject) this,
					      operations, 22,
					      8816055231445737327L);
		try {
		    ObjectOutput out = call.getOutputStream();
		    // Raw long first, then the String, in parameter order.
		    out.writeLong($param_long_1);
		    out.writeObject($param_String_2);
		} catch (IOException ex) {
		    throw new MarshalException("error marshalling arguments",
					       ex);
		}
		ref.invoke(call);
		boolean $result;
		try {
		    ObjectInput in = call.getInputStream();
		    $result = in.readBoolean();
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return",
						 ex);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    // implementation of removeObject(long, String, String)
    public boolean removeObject(long $param_long_1,
				String $param_String_2,
				String $param_String_3)
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		// The three-argument overload, resolved in the static initializer with Long.TYPE and two
		// String classes.
		Object $result = ref.invoke(this, removeObjectWithTypeMethod,
					    new Object[] {
			new Long($param_long_1),
			$param_String_2,
			$param_String_3
		    },
					    -7156973965633997298L);
		return ((Boolean) $result).booleanValue();
	    } else {
		RemoteCall call = ref.newCall((RemoteObject) this,
					      operations, 23,
					      8816055231445737327L);
		try {
		    ObjectOutput out = call.getOutputStream();
		    // Raw long, then both Strings in parameter order; writing the Strings the other way
		    // round would swap their meaning on the server.
		    out.writeLong($param_long_1);
		    out.writeObject($param_String_2);
		    out.writeObject($param_String_3);
		} catch (IOException ex) {
		    throw new MarshalException("error marshalling arguments",
					       ex);
		}
		ref.invoke(call);
		boolean $result;
		try {
		    ObjectInput in = call.getInputStream();
		    $result = in.readBoolean();
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return",
						 ex);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    // implementation of save(String)
    public boolean save(String $param_String_1)
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		// One String argument; the Boolean reply is unwrapped below.
		Object $result = ref.invoke(this, saveMethod,
					    new Object[] {
			$param_String_1
		    },
					    2502274624772548953L);
		return ((Boolean) $result).booleanValue();
	    } else {
		// Operation 24 is save.
		RemoteCall call = ref.newCall((RemoteObject) this,
					      operations, 24,
					      8816055231445737327L);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_String_1);
		} catch (IOException ex) {
		    throw new MarshalException("error marshalling arguments",
					       ex);
		}
		ref.invoke(call);
		boolean $result;
		try {
		    ObjectInput in = call.getInputStream();
		    $result = in.readBoolean();
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return",
						 ex);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    // implementation of saveObject(Object, String)
    public boolean saveObject(Object $param_Object_1, String $param_String_2)
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		// An Object followed by a String, the same parameter shape as addNewObject but a different
		// Method and hash.
		Object $result = ref.invoke(this, saveObjectMethod,
					    new Object[] {
			$param_Object_1,
			$param_String_2
		    },
					    1221088825212541564L);
		return ((Boolean) $result).booleanValue();
	    } else {
		// Operation 25 is saveObject.
		RemoteCall call = ref.newCall((RemoteObject) this,
					      operations, 25,
					      8816055231445737327L);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Object_1);
		    out.writeObject($param_String_2);
		} catch (IOException ex) {
		    throw new MarshalException("error marshalling arguments",
					       ex);
		}
		ref.invoke(call);
		boolean $result;
		try {
		    ObjectInput in = call.getInputStream();
		    $result = in.readBoolean();
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return",
						 ex);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    // implementation of setIsShown(boolean)
    public void setIsShown(boolean $param_boolean_1)
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		// The boolean is boxed through the shared Boolean constants, so true becomes Boolean.TRUE.
		Object $result = ref.invoke(this, setIsShownMethod,
					    new Object[] {
			$param_boolean_1 ? Boolean.TRUE : Boolean.FALSE
		    },
					    5275942308999373526L);
	    } else {
		RemoteCall call = ref.newCall((RemoteObject) this,
					      operations, 26,
					      8816055231445737327L);
		try {
		    ObjectOutput out = call.getOutputStream();
		    // Written raw with writeBoolean, matching the boolean parameter of operation 26.
		    out.writeBoolean($param_boolean_1);
		} catch (IOException ex) {
		    throw new MarshalException("error marshalling arguments",
					       ex);
		}
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    // implementation of setUnitSystem(int)
    public void setUnitSystem(int $param_int_1)
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		// The int is boxed; for example, 2 becomes new Integer(2) in the argument array.
		Object $result = ref.invoke(this, setUnitSystemMethod,
					    new Object[] {
			new Integer($param_int_1)
		    },
					    -7403913881346797358L);
	    } else {
		RemoteCall call = ref.newCall((RemoteObject) this,
					      operations, 27,
					      8816055231445737327L);
		try {
		    ObjectOutput out = call.getOutputStream();
		    // Written raw with writeInt, matching the int parameter of operation 27.
		    out.writeInt($param_int_1);
		} catch (IOException ex) {
		    throw new MarshalException("error marshalling arguments",
					       ex);
		}
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    // implementation of workspaceClosing()
    public void workspaceClosing()
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		// No arguments and a void result; the call still blocks until the server replies.
		Object $result = ref.invoke(this, workspaceClosingMethod, null,
					    7431586456129867348L);
	    } else {
		// Operation 28, the last entry in operations; nothing is written or read, so the call is
		// released directly after invoke.
		RemoteCall call = ref.newCall((RemoteObject) this,
					      operations, 28,
					      8816055231445737327L);
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    // stub class/remote method/return type hashes
    private static final long interfaceHash = 8816055231445737327L;
    /**
     * Indexed by the number each method passes to newCall, from entry 0 for
     * addListener(RmiDataCallback) to entry 28 for workspaceClosing(); inserting or reordering
     * entries shifts every hard-coded number above.
     */
    private static final Operation[] operations = {
	new Operation(
	    "boolean addListener(hec.csinterface.RmiDataCallback)"),
	new Operation("void addListener(java.io.Serializable)"),
	new Operation("long addNewObject(java.lang.Object, java.lang.String)"),
	new Operation(
	    "hec.model.DataObject addNewObject2(java.lang.Object, java.lang.String)"),
	new Operation(
	    "boolean backupData(java.lang.String, java.lang.String)"),
	new Operation(
	    "boolean backupObjectData(java.lang.String, hec.model.DataObject, java.lang.String)"),
	new Operation(
	    "java.lang.Object callRemoteNativeMethod(java.lang.Object)"),
	new Operation("java.io.Serializable createDataHandle()"),
	new Operation(
	    "void fileRmiChangeEvent(long, java.lang.String)"),
	new Operation(
	    "void fireRmiLockEvent(int, boolean, java.lang.String)"),
	new Operation("java.lang.String getDataListType()"),
	new Operation("long getLastModifiedTime()"),
	new Operation("hec.model.DataObject getObject(long)"),
	new Operation("hec.model.DataObject getObject(java.lang.String)"),
	new Operation("java.lang.Object getObjects()[]"),
	new Operation("int getUnitSystem()"),
	new Operation("hec.rmi.csinterface.RmiWorkspace getWorkspace()"),
	new Operation("boolean isShown()"),
	new Operation("boolean reload(java.lang.String)"),
	new Operation("int removeAll()"),
	new Operation(
	    "boolean removeListener(hec.csinterface.RmiDataCallback)"),
	new Operation("void removeListener(java.io.Serializable)"),
	new Operation("boolean removeObject(long, java.lang.String)"),
	new Operation(
	    "boolean removeObject(long, java.lang.String, java.lang.String)"),
	new Operation("boolean save(java.lang.String)"),
	new Operation("boolean saveObject(java.lang.Object, java.lang.String)"),
	new Operation("void setIsShown(boolean)"),
	new Operation("void setUnitSystem(int)"),
	new Operation("void workspaceClosing()")
    };
    
    /* Stub Version */
    private static final long serialVersionUID = 2;
    
    /* Java 2 RMI Stub */
    private static boolean useNewInvoke;
    /**
     * Reflective handles used only when useNewInvoke is true, one per interface method; each
     * overload, such as the two addListener forms, has its own field, chosen by parameter types in
     * the static initializer.
     */
    private static Method addListenerCallbackMethod;
    private static Method addListenerSerializableMethod;
    private static Method addNewObjectMethod;
    private static Method addNewObject2Method;
    private static Method backupDataMethod;
    private static Method backupObjectDataMethod;
    private static Method callRemoteNativeMethodMethod;
    private static Method createDataHandleMethod;
    private static Method fileRmiChangeEventMethod;
    private static Method fireRmiLockEventMethod;
    private static Method getDataListTypeMethod;
    private static Method getLastModifiedTimeMethod;
    private static Method getObjectByIdMethod;
    private static Method getObjectByNameMethod;
    private static Method getObjectsMethod;
    private static Method getUnitSystemMethod;
    private static Method getWorkspaceMethod;
    private static Method isShownMethod;
    private static Method reloadMethod;
    private static Method removeAllMethod;
    private static Method removeListenerCallbackMethod;
    private static Method removeListenerSerializableMethod;
    private static Method removeObjectByIdMethod;
    private static Method removeObjectWithTypeMethod;
    private static Method saveMethod;
    private static Method saveObjectMethod;
    private static Method setIsShownMethod;
    private static Method setUnitSystemMethod;
    private static Method workspaceClosingMethod;
    /**
     * Class objects loaded by name in the static initializer and reused as parameter types in the
     * getMethod lookups; primitive parameters use Long.TYPE, Integer.TYPE and Boolean.TYPE
     * instead.
     */
    static Class remoteRefClass;
    static Class remoteClass;
    static Class methodClass;
    static Class objectArrayClass;
    static Class rmiDataListClass;
    static Class rmiDataCallbackClass;
    static Class serializableClass;
    static Class objectClass;
    static Class stringClass;
    static Class dataObjectClass;
    static {
	// The probe for the four-argument RemoteRef.invoke comes first, and useNewInvoke is set true
	// only after it succeeds; a NoSuchMethodException from the probe or from any later lookup
	// lands in the catch at the end and switches every method to the stream path.
	try {
	    remoteRefClass = loadClass("java.rmi.server.RemoteRef");
	    remoteClass = loadClass("java.rmi.Remote");
	    methodClass = loadClass("java.lang.reflect.Method");
	    // The array class is loaded from its binary name because the probe needs Object[] as a
	    // Class value for its parameter list.
	    objectArrayClass = loadClass("[Ljava.lang.Object;");
	    // the new-style invoke is only used if RemoteRef offers it
	    remoteRefClass.getMethod
		("invoke",
		 new Class[] { remoteClass, methodClass,
			       objectArrayClass, Long.TYPE });
	    // getMethod's return value in the probe is not kept; reaching this line is what shows the
	    // method exists.
	    useNewInvoke = true;
	    // From here each RmiDataList method is looked up by exact parameter types; a lookup that
	    // fails here falls back for the whole stub, and fields assigned before the failure keep
	    // their values but are never read.
	    rmiDataListClass = loadClass("hec.rmi.csinterface.RmiDataList");
	    rmiDataCallbackClass = loadClass("hec.csinterface.RmiDataCallback");
	    // The two addListener lookups differ only in their parameter class, which is what keeps
	    // the overloads apart.
	    addListenerCallbackMethod = rmiDataListClass.getMethod
					("addListener",
					 new Class[] { rmiDataCallbackClass });
	    serializableClass = loadClass("java.io.Serializable");
	    addListenerSerializableMethod = rmiDataListClass.getMethod
					    ("addListener",
					     new Class[] { serializableClass });
	    objectClass = loadClass("java.lang.Object");
	    stringClass = loadClass("java.lang.String");
	    addNewObjectMethod
		= rmiDataListClass.getMethod
		("addNewObject",
		 new Class[] { objectClass, stringClass });
	    addNewObject2Method
		= rmiDataListClass.getMethod
		("addNewObject2",
		 new Class[] { objectClass, stringClass });
	    backupDataMethod
		= rmiDataListClass.getMethod
		("backupData", new Class[] { stringClass, stringClass });
	    // DataObject is loaded just before the one lookup that takes it as a parameter.
	    dataObjectClass = loadClass("hec.model.DataObject");
	    backupObjectDataMethod
		= rmiDataListClass.getMethod
		("backupObjectData",
		 new Class[] { stringClass, dataObjectClass, stringClass });
	    callRemoteNativeMethodMethod
		= (rmiDataListClass.getMethod
		   ("callRemoteNativeMethod",
		    new Class[] { objectClass }));
	    // A zero-length Class array selects the no-argument method.
	    createDataHandleMethod
		= rmiDataListClass.getMethod("createDataHandle", new Class[0]);
	    // Primitive parameters are matched with Long.TYPE and the like; java.lang.Long would match
	    // only a boxed parameter.
	    fileRmiChangeEventMethod
		= rmiDataListClass.getMethod
		("fileRmiChangeEvent",
		 new Class[] { Long.TYPE, stringClass });
	    fireRmiLockEventMethod
		= rmiDataListClass.getMethod
		("fireRmiLockEvent",
		 new Class[] { Integer.TYPE, Boolean.TYPE, stringClass });
	    getDataListTypeMethod
		= rmiDataListClass.getMethod
		("getDataListType", new Class[0]);
	    getLastModifiedTimeMethod
		= rmiDataListClass.getMethod
		("getLastModifiedTime", new Class[0]);
	    // Both getObject overloads share one name, so Long.TYPE versus stringClass decides which
	    // Method each field gets.
	    getObjectByIdMethod
		= rmiDataListClass.getMethod
		("getObject", new Class[] { Long.TYPE });
	    getObjectByNameMethod
		= rmiDataListClass.getMethod
		("getObject", new Class[] { stringClass });
	    getObjectsMethod
		= rmiDataListClass.getMethod("getObjects", new Class[0]);
	    getUnitSystemMethod
		= rmiDataListClass.getMethod("getUnitSystem", new Class[0]);
	    getWorkspaceMethod
		= rmiDataListClass.getMethod("getWorkspace", new Class[0]);
	    isShownMethod = rmiDataListClass.getMethod("isShown", new Class[0]);
	    reloadMethod = rmiDataListClass.getMethod
			   ("reload", new Class[] { stringClass });
	    removeAllMethod
		= rmiDataListClass.getMethod("removeAll", new Class[0]);
	    removeListenerCallbackMethod
		= rmiDataListClass.getMethod
		("removeListener",
		 new Class[] { rmiDataCallbackClass });
	    removeListenerSerializableMethod
		= rmiDataListClass.getMethod
		("removeListener", new Class[] { serializableClass });
	    removeObjectByIdMethod
		= rmiDataListClass.getMethod
		("removeObject",
		 new Class[] { Long.TYPE, stringClass });
	    // The three-parameter removeObject differs from the line above only by the extra String
	    // class.
	    removeObjectWithTypeMethod
		= rmiDataListClass.getMethod
		("removeObject",
		 new Class[] { Long.TYPE, stringClass, stringClass });
	    saveMethod = rmiDataListClass.getMethod("save",
							  new Class[] {
			stringClass });
	    saveObjectMethod
		= rmiDataListClass.getMethod
		("saveObject",
		 new Class[] { objectClass, stringClass });
	    setIsShownMethod = rmiDataListClass.getMethod
			       ("setIsShown",
				new Class[] { Boolean.TYPE });
	    setUnitSystemMethod
		= rmiDataListClass.getMethod
		("setUnitSystem",
		 new Class[] { Integer.TYPE });
	    workspaceClosingMethod
		= rmiDataListClass.getMethod("workspaceClosing", new Class[0]);
	} catch (NoSuchMethodException e) {
	    // Fallback: every method then takes the newCall branch with its operation index.
	    useNewInvoke = false;
	}
    }
}
