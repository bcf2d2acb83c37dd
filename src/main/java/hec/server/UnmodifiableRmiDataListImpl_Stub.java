/*
 * Client-side proxy for the RmiDataList remote interface: each interface method forwards its
 * arguments through the inherited RemoteRef and hands back the server's result. Two call protocols
 * are supported, and the static initializer picks one for the whole class by probing RemoteRef for
 * the reflective invoke overload and recording the outcome in useNewInvoke. On the reflective path
 * a method sends its boxed arguments together with a cached Method object and a per-method hash.
 * On the older path it opens a RemoteCall by its position in the operations table, writes each
 * argument to the call's stream in parameter order, then reads the return value back before
 * releasing the call. Both paths pass RuntimeException and RemoteException through unchanged and
 * wrap any other checked exception in UnexpectedException, so callers only ever need to handle the
 * RemoteException declared by the interface.
 */
package hec.server;

import hec.csinterface.RmiDataCallback;
import hec.model.DataObject;
import hec.rmi.csinterface.RmiDataList;
import hec.rmi.csinterface.RmiWorkspace;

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
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Instances carry no per-instance state beyond the RemoteRef inherited from RemoteStub; the
 * protocol flag, Method objects and Class cache are static and shared by every instance in the
 * JVM.
 */
public final class UnmodifiableRmiDataListImpl_Stub extends RemoteStub implements RmiDataList, Remote {
    /**
     * The array index is the operation number that the older protocol passes to newCall, so
     * position matters more than content. Entries are ordered by method name and then by parameter
     * list, for example addListener(RmiDataCallback) at 0 before addListener(Serializable) at 1,
     * and removeObject(long, String, String) at 23. Inserting or reordering an entry shifts the
     * number of every entry after it and makes older-protocol calls land on the wrong server
     * method.
     */
    private static final Operation[] operations = new Operation[]{new Operation("boolean addListener(hec.csinterface.RmiDataCallback)"), new Operation("void addListener(java.io.Serializable)"), new Operation("long addNewObject(java.lang.Object, java.lang.String)"), new Operation("hec.model.DataObject addNewObject2(java.lang.Object, java.lang.String)"), new Operation("boolean backupData(java.lang.String, java.lang.String)"), new Operation("boolean backupObjectData(java.lang.String, hec.model.DataObject, java.lang.String)"), new Operation("java.lang.Object callRemoteNativeMethod(java.lang.Object)"), new Operation("java.io.Serializable createDataHandle()"), new Operation("void fileRmiChangeEvent(long, java.lang.String)"), new Operation("void fireRmiLockEvent(int, boolean, java.lang.String)"), new Operation("java.lang.String getDataListType()"), new Operation("long getLastModifiedTime()"), new Operation("hec.model.DataObject getObject(long)"), new Operation("hec.model.DataObject getObject(java.lang.String)"), new Operation("java.lang.Object getObjects()[]"), new Operation("int getUnitSystem()"), new Operation("hec.rmi.csinterface.RmiWorkspace getWorkspace()"), new Operation("boolean isShown()"), new Operation("boolean reload(java.lang.String)"), new Operation("int removeAll()"), new Operation("boolean removeListener(hec.csinterface.RmiDataCallback)"), new Operation("void removeListener(java.io.Serializable)"), new Operation("boolean removeObject(long, java.lang.String)"), new Operation("boolean removeObject(long, java.lang.String, java.lang.String)"), new Operation("boolean save(java.lang.String)"), new Operation("boolean saveObject(java.lang.Object, java.lang.String)"), new Operation("void setIsShown(boolean)"), new Operation("void setUnitSystem(int)"), new Operation("void workspaceClosing()")};
    /**
     * The newCall calls in this class pass a literal with this same value rather than reading the
     * field, so the field and those 29 literals have to be kept identical by hand.
     */
    private static final long interfaceHash = 8816055231445737327L;
    /**
     * Stubs are sent between JVMs as serialized objects; a fixed serialVersionUID lets a stub
     * written by one side be read by another side holding this class.
     */
    private static final long serialVersionUID = 2L;
    /**
     * Written only by the static initializer and then read by every remote method to choose its
     * path. When it is false, the older protocol is used and the Method fields below are never
     * read.
     */
    private static boolean useNewInvoke;
    /**
     * Each Method field is looked up once from RmiDataList during class initialization. Its
     * numeric suffix equals the index of the same operation in the operations table, for example
     * getObjectMethod13 pairs with operations[13], getObject(String).
     */
    private static Method addListenerMethod0;
    private static Method addListenerMethod1;
    private static Method addNewObjectMethod2;
    private static Method addNewObject2Method3;
    private static Method backupDataMethod4;
    private static Method backupObjectDataMethod5;
    private static Method callRemoteNativeMethodMethod6;
    private static Method createDataHandleMethod7;
    private static Method fileRmiChangeEventMethod8;
    private static Method fireRmiLockEventMethod9;
    private static Method getDataListTypeMethod10;
    private static Method getLastModifiedTimeMethod11;
    /**
     * getObjectMethod12 and getObjectMethod13 are two overloads that differ only in parameter type
     * (long versus String). The static initializer tells them apart by the parameter classes it
     * passes to getMethod.
     */
    private static Method getObjectMethod12;
    private static Method getObjectMethod13;
    private static Method getObjectsMethod14;
    private static Method getUnitSystemMethod15;
    private static Method getWorkspaceMethod16;
    private static Method isShownMethod17;
    private static Method reloadMethod18;
    private static Method removeAllMethod19;
    private static Method removeListenerMethod20;
    private static Method removeListenerMethod21;
    private static Method removeObjectMethod22;
    private static Method removeObjectMethod23;
    private static Method saveMethod24;
    private static Method saveObjectMethod25;
    private static Method setIsShownMethod26;
    private static Method setUnitSystemMethod27;
    private static Method workspaceClosingMethod28;

    /**
     * The Class references start out null and are filled in lazily by the ternary expressions in
     * the static initializer. Each class name therefore passes through loadClass at most once, and
     * later lookups reuse the cached value.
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
        // A single try block covers the protocol probe and all 29 method lookups. A
        // NoSuchMethodException thrown by any of these getMethod calls, and not only by the probe,
        // ends up in the catch below.
        try {
            // The reflective invoke(Remote, Method, Object[], long) exists only in the 1.2+ stub protocol
            Class refClass = remoteRefClass != null ? remoteRefClass : (remoteRefClass = loadClass("java.rmi.server.RemoteRef"));
            // Only the existence of the overload matters here, so the returned Method is
            // discarded. Long.TYPE is the primitive long class, which getMethod requires to match
            // a long parameter; Long.class would not match.
            refClass.getMethod("invoke", remoteClass != null ? remoteClass : (remoteClass = loadClass("java.rmi.Remote")), methodClass != null ? methodClass : (methodClass = loadClass("java.lang.reflect.Method")), objectArrayClass != null ? objectArrayClass : (objectArrayClass = loadClass("[Ljava.lang.Object;")), Long.TYPE);
            // The flag is set before the interface lookups run. If one of those lookups then
            // throws, the catch below resets the flag to false.
            useNewInvoke = true;
            // ownerClass0 through ownerClass28 all resolve to the same cached RmiDataList class
            // after the first load. Only the first expression actually calls loadClass.
            Class ownerClass0 = rmiDataListClass != null ? rmiDataListClass : (rmiDataListClass = loadClass("hec.rmi.csinterface.RmiDataList"));
            addListenerMethod0 = ownerClass0.getMethod("addListener", rmiDataCallbackClass != null ? rmiDataCallbackClass : (rmiDataCallbackClass = loadClass("hec.csinterface.RmiDataCallback")));
            Class ownerClass1 = rmiDataListClass != null ? rmiDataListClass : (rmiDataListClass = loadClass("hec.rmi.csinterface.RmiDataList"));
            addListenerMethod1 = ownerClass1.getMethod("addListener", serializableClass != null ? serializableClass : (serializableClass = loadClass("java.io.Serializable")));
            Class ownerClass2 = rmiDataListClass != null ? rmiDataListClass : (rmiDataListClass = loadClass("hec.rmi.csinterface.RmiDataList"));
            addNewObjectMethod2 = ownerClass2.getMethod("addNewObject", objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
            Class ownerClass3 = rmiDataListClass != null ? rmiDataListClass : (rmiDataListClass = loadClass("hec.rmi.csinterface.RmiDataList"));
            addNewObject2Method3 = ownerClass3.getMethod("addNewObject2", objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
            Class ownerClass4 = rmiDataListClass != null ? rmiDataListClass : (rmiDataListClass = loadClass("hec.rmi.csinterface.RmiDataList"));
            backupDataMethod4 = ownerClass4.getMethod("backupData", stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
            Class ownerClass5 = rmiDataListClass != null ? rmiDataListClass : (rmiDataListClass = loadClass("hec.rmi.csinterface.RmiDataList"));
            backupObjectDataMethod5 = ownerClass5.getMethod("backupObjectData", stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), dataObjectClass != null ? dataObjectClass : (dataObjectClass = loadClass("hec.model.DataObject")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
            Class ownerClass6 = rmiDataListClass != null ? rmiDataListClass : (rmiDataListClass = loadClass("hec.rmi.csinterface.RmiDataList"));
            callRemoteNativeMethodMethod6 = ownerClass6.getMethod("callRemoteNativeMethod", objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")));
            Class ownerClass7 = rmiDataListClass != null ? rmiDataListClass : (rmiDataListClass = loadClass("hec.rmi.csinterface.RmiDataList"));
            createDataHandleMethod7 = ownerClass7.getMethod("createDataHandle");
            Class ownerClass8 = rmiDataListClass != null ? rmiDataListClass : (rmiDataListClass = loadClass("hec.rmi.csinterface.RmiDataList"));
            // Primitive parameters are matched with Long.TYPE, Integer.TYPE and Boolean.TYPE, and
            // reference parameters with the cached Class objects. For example, fileRmiChangeEvent
            // is found as (long, String).
            fileRmiChangeEventMethod8 = ownerClass8.getMethod("fileRmiChangeEvent", Long.TYPE, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
            Class ownerClass9 = rmiDataListClass != null ? rmiDataListClass : (rmiDataListClass = loadClass("hec.rmi.csinterface.RmiDataList"));
            // fireRmiLockEvent(int, boolean, String) is resolved by passing Integer.TYPE,
            // Boolean.TYPE and String's class, in that exact order; getMethod matches parameter
            // types positionally.
            fireRmiLockEventMethod9 = ownerClass9.getMethod("fireRmiLockEvent", Integer.TYPE, Boolean.TYPE, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
            Class ownerClass10 = rmiDataListClass != null ? rmiDataListClass : (rmiDataListClass = loadClass("hec.rmi.csinterface.RmiDataList"));
            getDataListTypeMethod10 = ownerClass10.getMethod("getDataListType");
            Class ownerClass11 = rmiDataListClass != null ? rmiDataListClass : (rmiDataListClass = loadClass("hec.rmi.csinterface.RmiDataList"));
            getLastModifiedTimeMethod11 = ownerClass11.getMethod("getLastModifiedTime");
            Class ownerClass12 = rmiDataListClass != null ? rmiDataListClass : (rmiDataListClass = loadClass("hec.rmi.csinterface.RmiDataList"));
            getObjectMethod12 = ownerClass12.getMethod("getObject", Long.TYPE);
            Class ownerClass13 = rmiDataListClass != null ? rmiDataListClass : (rmiDataListClass = loadClass("hec.rmi.csinterface.RmiDataList"));
            getObjectMethod13 = ownerClass13.getMethod("getObject", stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
            Class ownerClass14 = rmiDataListClass != null ? rmiDataListClass : (rmiDataListClass = loadClass("hec.rmi.csinterface.RmiDataList"));
            getObjectsMethod14 = ownerClass14.getMethod("getObjects");
            Class ownerClass15 = rmiDataListClass != null ? rmiDataListClass : (rmiDataListClass = loadClass("hec.rmi.csinterface.RmiDataList"));
            getUnitSystemMethod15 = ownerClass15.getMethod("getUnitSystem");
            Class ownerClass16 = rmiDataListClass != null ? rmiDataListClass : (rmiDataListClass = loadClass("hec.rmi.csinterface.RmiDataList"));
            getWorkspaceMethod16 = ownerClass16.getMethod("getWorkspace");
            Class ownerClass17 = rmiDataListClass != null ? rmiDataListClass : (rmiDataListClass = loadClass("hec.rmi.csinterface.RmiDataList"));
            isShownMethod17 = ownerClass17.getMethod("isShown");
            Class ownerClass18 = rmiDataListClass != null ? rmiDataListClass : (rmiDataListClass = loadClass("hec.rmi.csinterface.RmiDataList"));
            reloadMethod18 = ownerClass18.getMethod("reload", stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
            Class ownerClass19 = rmiDataListClass != null ? rmiDataListClass : (rmiDataListClass = loadClass("hec.rmi.csinterface.RmiDataList"));
            removeAllMethod19 = ownerClass19.getMethod("removeAll");
            Class ownerClass20 = rmiDataListClass != null ? rmiDataListClass : (rmiDataListClass = loadClass("hec.rmi.csinterface.RmiDataList"));
            removeListenerMethod20 = ownerClass20.getMethod("removeListener", rmiDataCallbackClass != null ? rmiDataCallbackClass : (rmiDataCallbackClass = loadClass("hec.csinterface.RmiDataCallback")));
            Class ownerClass21 = rmiDataListClass != null ? rmiDataListClass : (rmiDataListClass = loadClass("hec.rmi.csinterface.RmiDataList"));
            removeListenerMethod21 = ownerClass21.getMethod("removeListener", serializableClass != null ? serializableClass : (serializableClass = loadClass("java.io.Serializable")));
            Class ownerClass22 = rmiDataListClass != null ? rmiDataListClass : (rmiDataListClass = loadClass("hec.rmi.csinterface.RmiDataList"));
            // removeObject is overloaded. The two-argument form (long, String) is stored here, and
            // the three-argument form (long, String, String) in the next lookup. Each pairs with
            // its own operations index, 22 and 23.
            removeObjectMethod22 = ownerClass22.getMethod("removeObject", Long.TYPE, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
            Class ownerClass23 = rmiDataListClass != null ? rmiDataListClass : (rmiDataListClass = loadClass("hec.rmi.csinterface.RmiDataList"));
            removeObjectMethod23 = ownerClass23.getMethod("removeObject", Long.TYPE, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
            Class ownerClass24 = rmiDataListClass != null ? rmiDataListClass : (rmiDataListClass = loadClass("hec.rmi.csinterface.RmiDataList"));
            saveMethod24 = ownerClass24.getMethod("save", stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
            Class ownerClass25 = rmiDataListClass != null ? rmiDataListClass : (rmiDataListClass = loadClass("hec.rmi.csinterface.RmiDataList"));
            saveObjectMethod25 = ownerClass25.getMethod("saveObject", objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
            Class ownerClass26 = rmiDataListClass != null ? rmiDataListClass : (rmiDataListClass = loadClass("hec.rmi.csinterface.RmiDataList"));
            setIsShownMethod26 = ownerClass26.getMethod("setIsShown", Boolean.TYPE);
            Class ownerClass27 = rmiDataListClass != null ? rmiDataListClass : (rmiDataListClass = loadClass("hec.rmi.csinterface.RmiDataList"));
            setUnitSystemMethod27 = ownerClass27.getMethod("setUnitSystem", Integer.TYPE);
            Class ownerClass28 = rmiDataListClass != null ? rmiDataListClass : (rmiDataListClass = loadClass("hec.rmi.csinterface.RmiDataList"));
            workspaceClosingMethod28 = ownerClass28.getMethod("workspaceClosing");
        } catch (NoSuchMethodException e) {
            // From here on the stub uses the older stream protocol. Method fields whose lookup had
            // not been reached stay null, which is harmless because they are read only when
            // useNewInvoke is true.
            useNewInvoke = false;
        }
    }

    /**
     * Creates a stub without a RemoteRef. This constructor sets no ref, so a remote method call
     * made through an instance built here has no reference to send through.
     */
    public UnmodifiableRmiDataListImpl_Stub() {
    }

    /**
     * The RemoteRef passed in becomes the inherited ref field. Every method in this class routes
     * its call through that reference.
     */
    public UnmodifiableRmiDataListImpl_Stub(RemoteRef ref) {
        super(ref);
    }

    /**
     * Returns the server's boolean. On the reflective path the result arrives as a Boolean and is
     * auto-unboxed at the return. On the stream path it is read with readBoolean, which must match
     * the primitive boolean the server writes for this operation.
     */
    public boolean addListener(RmiDataCallback callback)
            throws RemoteException {
        try {
            if (useNewInvoke) {
                Object[] args = new Object[]{callback};
                // The last argument is the per-method hash that the reflective protocol sends so
                // the server can pick the target method. Each method in this class uses its own
                // value, and that value must stay paired with its Method object; here that is
                // addListenerMethod0.
                Boolean result = (Boolean) this.ref.invoke(this, addListenerMethod0, args, -8933262763533194456L);
                return result;
            } else {
                // Operation number 0 selects operations[0], addListener(RmiDataCallback). The
                // interface hash goes with it so the server can check that this stub matches its
                // side of the older protocol.
                RemoteCall call = this.ref.newCall(this, operations, 0, 8816055231445737327L);

                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(callback);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }

                // Sends the marshalled call and waits for the reply. If the remote method threw an
                // exception, it surfaces from this call, so the return is only read after a normal
                // reply.
                this.ref.invoke(call);

                boolean value;
                try {
                    ObjectInput in = call.getInputStream();
                    value = in.readBoolean();
                    return value;
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    // Runs whether readBoolean succeeds or throws, so the call's resources are
                    // released even when unmarshalling fails.
                    this.ref.done(call);
                }
            }
        } catch (RuntimeException e) {
            // RuntimeException and RemoteException (which includes the Marshal and Unmarshal
            // exceptions thrown above) are rethrown untouched. The broader Exception clause below
            // therefore only sees checked exceptions that the interface does not declare.
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            // Wraps any other checked exception, such as one thrown on the server, in
            // UnexpectedException, because this method may only declare RemoteException.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This overload takes a Serializable and returns nothing. On the reflective path the value
     * returned by invoke is ignored.
     */
    public void addListener(Serializable serializable)
            throws RemoteException {
        try {
            if (useNewInvoke) {
                Object[] args = new Object[]{serializable};
                this.ref.invoke(this, addListenerMethod1, args, -5790615971969600625L);
            } else {
                RemoteCall call = this.ref.newCall(this, operations, 1, 8816055231445737327L);

                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(serializable);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }

                this.ref.invoke(call);
                // With no return value to read, the older path releases the call straight after
                // invoke instead of inside a finally around a read.
                this.ref.done(call);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The long result comes back as a Long on the reflective path and is auto-unboxed at the
     * return. On the stream path it is the raw eight-byte readLong value.
     */
    public long addNewObject(Object object, String s)
            throws RemoteException {
        try {
            if (useNewInvoke) {
                Object[] args = new Object[]{object, s};
                Long result = (Long) this.ref.invoke(this, addNewObjectMethod2, args, -5166935768202347993L);
                return result;
            } else {
                RemoteCall call = this.ref.newCall(this, operations, 2, 8816055231445737327L);

                try {
                    ObjectOutput out = call.getOutputStream();
                    // The two arguments are written in declaration order, object and then s. The
                    // server reads them in the same order, so swapping these writes would swap the
                    // values it receives.
                    out.writeObject(object);
                    out.writeObject(s);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }

                this.ref.invoke(call);

                long value;
                try {
                    ObjectInput in = call.getInputStream();
                    value = in.readLong();
                    return value;
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    this.ref.done(call);
                }
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the server's DataObject. On the stream path it is rebuilt by readObject and then
     * cast to DataObject.
     */
    public DataObject addNewObject2(Object object, String s)
            throws RemoteException {
        try {
            if (useNewInvoke) {
                Object[] args = new Object[]{object, s};
                DataObject result = (DataObject) this.ref.invoke(this, addNewObject2Method3, args, -3433183500432859646L);
                return result;
            } else {
                RemoteCall call = this.ref.newCall(this, operations, 3, 8816055231445737327L);

                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(object);
                    out.writeObject(s);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }

                this.ref.invoke(call);

                DataObject value;
                try {
                    ObjectInput in = call.getInputStream();
                    value = (DataObject) in.readObject();
                    return value;
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    this.ref.done(call);
                }
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Two String parameters are sent. On the stream path s is written before s1, matching
     * operation 4's parameter order (String, String).
     */
    public boolean backupData(String s, String s1)
            throws RemoteException {
        try {
            if (useNewInvoke) {
                Object[] args = new Object[]{s, s1};
                Boolean result = (Boolean) this.ref.invoke(this, backupDataMethod4, args, 8037775617933876693L);
                return result;
            } else {
                RemoteCall call = this.ref.newCall(this, operations, 4, 8816055231445737327L);

                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(s);
                    out.writeObject(s1);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }

                this.ref.invoke(call);

                boolean value;
                try {
                    ObjectInput in = call.getInputStream();
                    value = in.readBoolean();
                    return value;
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    this.ref.done(call);
                }
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends three arguments in order: s, object and s1. On the stream path all three are written
     * with writeObject because none of them is primitive.
     */
    public boolean backupObjectData(String s, DataObject object, String s1)
            throws RemoteException {
        try {
            if (useNewInvoke) {
                Object[] args = new Object[]{s, object, s1};
                Boolean result = (Boolean) this.ref.invoke(this, backupObjectDataMethod5, args, 7225858684733543418L);
                return result;
            } else {
                RemoteCall call = this.ref.newCall(this, operations, 5, 8816055231445737327L);

                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(s);
                    out.writeObject(object);
                    out.writeObject(s1);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }

                this.ref.invoke(call);

                boolean value;
                try {
                    ObjectInput in = call.getInputStream();
                    value = in.readBoolean();
                    return value;
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    this.ref.done(call);
                }
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The result is returned as a plain Object with no cast, so whatever object the server sends
     * back reaches the caller without any type check here.
     */
    public Object callRemoteNativeMethod(Object object)
            throws RemoteException {
        try {
            if (useNewInvoke) {
                Object[] args = new Object[]{object};
                return this.ref.invoke(this, callRemoteNativeMethodMethod6, args, -6921052315501801032L);
            } else {
                RemoteCall call = this.ref.newCall(this, operations, 6, 8816055231445737327L);

                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(object);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }

                this.ref.invoke(call);

                Object value;
                try {
                    ObjectInput in = call.getInputStream();
                    value = in.readObject();
                    return value;
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    this.ref.done(call);
                }
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError so the static
     * initializer can call this inside expressions without a try. Being an Error, it is not caught
     * by the NoSuchMethodException handler and makes initialization of this class fail.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * createDataHandle takes no parameters. The reflective path passes a null argument array, and
     * the stream path goes straight from newCall to invoke without opening an output stream.
     */
    public Serializable createDataHandle()
            throws RemoteException {
        try {
            if (useNewInvoke) {
                Serializable result = (Serializable) this.ref.invoke(this, createDataHandleMethod7, (Object[]) null, -5106451552722018605L);
                return result;
            } else {
                RemoteCall call = this.ref.newCall(this, operations, 7, 8816055231445737327L);
                this.ref.invoke(call);

                Serializable value;
                try {
                    ObjectInput in = call.getInputStream();
                    value = (Serializable) in.readObject();
                    return value;
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    this.ref.done(call);
                }
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns nothing. The primitive id is boxed into a Long for the reflective path's Object
     * array, but written as a raw long on the stream path; for example, id 42 becomes new Long(42)
     * on one path and eight bytes on the other.
     */
    public void fileRmiChangeEvent(long id, String s)
            throws RemoteException {
        try {
            if (useNewInvoke) {
                Object[] args = new Object[]{new Long(id), s};
                this.ref.invoke(this, fileRmiChangeEventMethod8, args, -6642525840479794393L);
            } else {
                RemoteCall call = this.ref.newCall(this, operations, 8, 8816055231445737327L);

                try {
                    ObjectOutput out = call.getOutputStream();
                    // The primitive is written with writeLong rather than writeObject, matching
                    // the long slot in operations[8]. The server side has to read it back with
                    // readLong before it reads the String.
                    out.writeLong(id);
                    out.writeObject(s);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }

                this.ref.invoke(call);
                this.ref.done(call);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns nothing. For fireRmiLockEvent(3, false, "a") the reflective path sends {Integer 3,
     * Boolean.FALSE, "a"}, while the stream path writes int 3, boolean false and then the String
     * object, in that order.
     */
    public void fireRmiLockEvent(int value, boolean flag, String s)
            throws RemoteException {
        try {
            if (useNewInvoke) {
                // The boolean is mapped onto the shared Boolean.TRUE and Boolean.FALSE constants
                // instead of a new wrapper object; the int is boxed with new Integer.
                Object[] args = new Object[]{new Integer(value), flag ? Boolean.TRUE : Boolean.FALSE, s};
                this.ref.invoke(this, fireRmiLockEventMethod9, args, 1335650016042267517L);
            } else {
                RemoteCall call = this.ref.newCall(this, operations, 9, 8816055231445737327L);

                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeInt(value);
                    out.writeBoolean(flag);
                    out.writeObject(s);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }

                this.ref.invoke(call);
                this.ref.done(call);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Takes no arguments and returns the server's String. On the stream path the string is read
     * with readObject and cast to String.
     */
    public String getDataListType()
            throws RemoteException {
        try {
            if (useNewInvoke) {
                String result = (String) this.ref.invoke(this, getDataListTypeMethod10, (Object[]) null, 519286739896550836L);
                return result;
            } else {
                RemoteCall call = this.ref.newCall(this, operations, 10, 8816055231445737327L);
                this.ref.invoke(call);

                String value;
                try {
                    ObjectInput in = call.getInputStream();
                    value = (String) in.readObject();
                    return value;
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    this.ref.done(call);
                }
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Reads the long return value with readLong on the stream path, or unboxes the Long returned
     * on the reflective path.
     */
    public long getLastModifiedTime()
            throws RemoteException {
        try {
            if (useNewInvoke) {
                Long result = (Long) this.ref.invoke(this, getLastModifiedTimeMethod11, (Object[]) null, -8186152308471027267L);
                return result;
            } else {
                RemoteCall call = this.ref.newCall(this, operations, 11, 8816055231445737327L);
                this.ref.invoke(call);

                long value;
                try {
                    ObjectInput in = call.getInputStream();
                    value = in.readLong();
                    return value;
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    this.ref.done(call);
                }
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Fetches a DataObject by long id. The older protocol tells this overload apart from
     * getObject(String) only by operation number (12 versus 13), and the reflective protocol only
     * by Method object and hash.
     */
    public DataObject getObject(long id)
            throws RemoteException {
        try {
            if (useNewInvoke) {
                Object[] args = new Object[]{new Long(id)};
                DataObject result = (DataObject) this.ref.invoke(this, getObjectMethod12, args, -1484572740366358860L);
                return result;
            } else {
                RemoteCall call = this.ref.newCall(this, operations, 12, 8816055231445737327L);

                try {
                    ObjectOutput out = call.getOutputStream();
                    // The id is written as a primitive long, so operation 12's argument stream
                    // holds eight bytes rather than a serialized Long.
                    out.writeLong(id);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }

                this.ref.invoke(call);

                DataObject value;
                try {
                    ObjectInput in = call.getInputStream();
                    value = (DataObject) in.readObject();
                    return value;
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    this.ref.done(call);
                }
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Fetches a DataObject by String. The argument is written with writeObject under operation 13,
     * and the reply is cast to DataObject after readObject.
     */
    public DataObject getObject(String s)
            throws RemoteException {
        try {
            if (useNewInvoke) {
                Object[] args = new Object[]{s};
                DataObject result = (DataObject) this.ref.invoke(this, getObjectMethod13, args, 7953234981781948918L);
                return result;
            } else {
                RemoteCall call = this.ref.newCall(this, operations, 13, 8816055231445737327L);

                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(s);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }

                this.ref.invoke(call);

                DataObject value;
                try {
                    ObjectInput in = call.getInputStream();
                    value = (DataObject) in.readObject();
                    return value;
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    this.ref.done(call);
                }
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the server's array cast to Object[]. The matching operations entry spells the array
     * return type with a trailing [] after the parameter list.
     */
    public Object[] getObjects()
            throws RemoteException {
        try {
            if (useNewInvoke) {
                Object[] result = (Object[]) this.ref.invoke(this, getObjectsMethod14, (Object[]) null, -1630023186035242140L);
                return result;
            } else {
                RemoteCall call = this.ref.newCall(this, operations, 14, 8816055231445737327L);
                this.ref.invoke(call);

                Object[] value;
                try {
                    ObjectInput in = call.getInputStream();
                    value = (Object[]) in.readObject();
                    return value;
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    this.ref.done(call);
                }
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The Integer returned by the reflective path is unboxed explicitly with intValue. The stream
     * path reads a primitive int with readInt.
     */
    public int getUnitSystem()
            throws RemoteException {
        try {
            if (useNewInvoke) {
                Integer result = (Integer) this.ref.invoke(this, getUnitSystemMethod15, (Object[]) null, -4178119653050966808L);
                return result.intValue();
            } else {
                RemoteCall call = this.ref.newCall(this, operations, 15, 8816055231445737327L);
                this.ref.invoke(call);

                int value;
                try {
                    ObjectInput in = call.getInputStream();
                    value = in.readInt();
                    return value;
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    this.ref.done(call);
                }
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Takes no arguments. The reply is cast to the RmiWorkspace interface type on both paths.
     */
    public RmiWorkspace getWorkspace()
            throws RemoteException {
        try {
            if (useNewInvoke) {
                RmiWorkspace result = (RmiWorkspace) this.ref.invoke(this, getWorkspaceMethod16, (Object[]) null, 775365549089520110L);
                return result;
            } else {
                RemoteCall call = this.ref.newCall(this, operations, 16, 8816055231445737327L);
                this.ref.invoke(call);

                RmiWorkspace value;
                try {
                    ObjectInput in = call.getInputStream();
                    value = (RmiWorkspace) in.readObject();
                    return value;
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    this.ref.done(call);
                }
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Takes no arguments. It returns the boolean from Boolean.booleanValue() on the reflective
     * path, or from readBoolean on the stream path.
     */
    public boolean isShown()
            throws RemoteException {
        try {
            if (useNewInvoke) {
                Boolean result = (Boolean) this.ref.invoke(this, isShownMethod17, (Object[]) null, 3730823676397844049L);
                return result.booleanValue();
            } else {
                RemoteCall call = this.ref.newCall(this, operations, 17, 8816055231445737327L);
                this.ref.invoke(call);

                boolean value;
                try {
                    ObjectInput in = call.getInputStream();
                    value = in.readBoolean();
                    return value;
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    this.ref.done(call);
                }
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a single String under operation 18 and returns the boolean reply.
     */
    public boolean reload(String s)
            throws RemoteException {
        try {
            if (useNewInvoke) {
                Object[] args = new Object[]{s};
                Boolean result = (Boolean) this.ref.invoke(this, reloadMethod18, args, 1877578153752843522L);
                return result.booleanValue();
            } else {
                RemoteCall call = this.ref.newCall(this, operations, 18, 8816055231445737327L);

                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(s);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }

                this.ref.invoke(call);

                boolean value;
                try {
                    ObjectInput in = call.getInputStream();
                    value = in.readBoolean();
                    return value;
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    this.ref.done(call);
                }
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Takes no arguments and returns the server's int, read with readInt on the stream path or
     * unboxed with intValue on the reflective path.
     */
    public int removeAll()
            throws RemoteException {
        try {
            if (useNewInvoke) {
                Integer result = (Integer) this.ref.invoke(this, removeAllMethod19, (Object[]) null, -8742292480034159716L);
                return result.intValue();
            } else {
                RemoteCall call = this.ref.newCall(this, operations, 19, 8816055231445737327L);
                this.ref.invoke(call);

                int value;
                try {
                    ObjectInput in = call.getInputStream();
                    value = in.readInt();
                    return value;
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    this.ref.done(call);
                }
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the RmiDataCallback under operation 20 and returns the server's boolean. It is
     * distinct from the void removeListener(Serializable) overload at 21.
     */
    public boolean removeListener(RmiDataCallback callback)
            throws RemoteException {
        try {
            if (useNewInvoke) {
                Object[] args = new Object[]{callback};
                Boolean result = (Boolean) this.ref.invoke(this, removeListenerMethod20, args, -1478005586119014668L);
                return result.booleanValue();
            } else {
                RemoteCall call = this.ref.newCall(this, operations, 20, 8816055231445737327L);

                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(callback);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }

                this.ref.invoke(call);

                boolean value;
                try {
                    ObjectInput in = call.getInputStream();
                    value = in.readBoolean();
                    return value;
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    this.ref.done(call);
                }
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The void overload at operation 21. As with the other void methods here, the stream path
     * releases the call immediately after invoke because there is no reply payload to read.
     */
    public void removeListener(Serializable serializable)
            throws RemoteException {
        try {
            if (useNewInvoke) {
                Object[] args = new Object[]{serializable};
                this.ref.invoke(this, removeListenerMethod21, args, -7707085306464485778L);
            } else {
                RemoteCall call = this.ref.newCall(this, operations, 21, 8816055231445737327L);

                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(serializable);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }

                this.ref.invoke(call);
                this.ref.done(call);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the long id with writeLong, then the String, under operation 22, and returns the
     * boolean reply. The reflective path boxes the id as a Long.
     */
    public boolean removeObject(long id, String s)
            throws RemoteException {
        try {
            if (useNewInvoke) {
                Object[] args = new Object[]{new Long(id), s};
                Boolean result = (Boolean) this.ref.invoke(this, removeObjectMethod22, args, -5339671796333397459L);
                return result.booleanValue();
            } else {
                RemoteCall call = this.ref.newCall(this, operations, 22, 8816055231445737327L);

                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeLong(id);
                    out.writeObject(s);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }

                this.ref.invoke(call);

                boolean value;
                try {
                    ObjectInput in = call.getInputStream();
                    value = in.readBoolean();
                    return value;
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    this.ref.done(call);
                }
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The three-argument overload at operation 23. The stream layout is long id, then s, then s1,
     * and the server reads them back in that order.
     */
    public boolean removeObject(long id, String s, String s1)
            throws RemoteException {
        try {
            if (useNewInvoke) {
                Object[] args = new Object[]{new Long(id), s, s1};
                Boolean result = (Boolean) this.ref.invoke(this, removeObjectMethod23, args, -7156973965633997298L);
                return result.booleanValue();
            } else {
                RemoteCall call = this.ref.newCall(this, operations, 23, 8816055231445737327L);

                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeLong(id);
                    out.writeObject(s);
                    out.writeObject(s1);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }

                this.ref.invoke(call);

                boolean value;
                try {
                    ObjectInput in = call.getInputStream();
                    value = in.readBoolean();
                    return value;
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    this.ref.done(call);
                }
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a single String under operation 24 and returns the boolean reply.
     */
    public boolean save(String s)
            throws RemoteException {
        try {
            if (useNewInvoke) {
                Object[] args = new Object[]{s};
                Boolean result = (Boolean) this.ref.invoke(this, saveMethod24, args, 2502274624772548953L);
                return result.booleanValue();
            } else {
                RemoteCall call = this.ref.newCall(this, operations, 24, 8816055231445737327L);

                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(s);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }

                this.ref.invoke(call);

                boolean value;
                try {
                    ObjectInput in = call.getInputStream();
                    value = in.readBoolean();
                    return value;
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    this.ref.done(call);
                }
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Writes the object argument before the String, matching operations[25]'s (Object, String)
     * order, and returns the boolean reply.
     */
    public boolean saveObject(Object object, String s)
            throws RemoteException {
        try {
            if (useNewInvoke) {
                Object[] args = new Object[]{object, s};
                Boolean result = (Boolean) this.ref.invoke(this, saveObjectMethod25, args, 1221088825212541564L);
                return result.booleanValue();
            } else {
                RemoteCall call = this.ref.newCall(this, operations, 25, 8816055231445737327L);

                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(object);
                    out.writeObject(s);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }

                this.ref.invoke(call);

                boolean value;
                try {
                    ObjectInput in = call.getInputStream();
                    value = in.readBoolean();
                    return value;
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    this.ref.done(call);
                }
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns nothing. The flag travels as Boolean.TRUE or Boolean.FALSE on the reflective path,
     * and as a single writeBoolean on the stream path.
     */
    public void setIsShown(boolean shown)
            throws RemoteException {
        try {
            if (useNewInvoke) {
                Object[] args = new Object[]{shown ? Boolean.TRUE : Boolean.FALSE};
                this.ref.invoke(this, setIsShownMethod26, args, 5275942308999373526L);
            } else {
                RemoteCall call = this.ref.newCall(this, operations, 26, 8816055231445737327L);

                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeBoolean(shown);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }

                this.ref.invoke(call);
                this.ref.done(call);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns nothing. The int is boxed with new Integer on the reflective path and written with
     * writeInt under operation 27 on the stream path.
     */
    public void setUnitSystem(int unitSystem)
            throws RemoteException {
        try {
            if (useNewInvoke) {
                Object[] args = new Object[]{new Integer(unitSystem)};
                this.ref.invoke(this, setUnitSystemMethod27, args, -7403913881346797358L);
            } else {
                RemoteCall call = this.ref.newCall(this, operations, 27, 8816055231445737327L);

                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeInt(unitSystem);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }

                this.ref.invoke(call);
                this.ref.done(call);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Takes no arguments and returns nothing. The stream path is reduced to newCall, invoke and
     * done under operation 28, the last index of the 29-entry operations table.
     */
    public void workspaceClosing()
            throws RemoteException {
        try {
            if (useNewInvoke) {
                this.ref.invoke(this, workspaceClosingMethod28, (Object[]) null, 7431586456129867348L);
            } else {
                RemoteCall call = this.ref.newCall(this, operations, 28, 8816055231445737327L);
                this.ref.invoke(call);
                this.ref.done(call);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
}
