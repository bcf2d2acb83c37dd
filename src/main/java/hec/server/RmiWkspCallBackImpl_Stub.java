/*
 * Client-side proxy for the RmiWkspCallBack interface: each of its five void methods sends the
 * call and its arguments over Java RMI through the inherited RemoteRef, so a caller can notify a
 * remote workspace callback object as if it were local. A static initializer runs once per class
 * load and picks between two call protocols. One is the reflective RemoteRef.invoke, which takes a
 * Method and a per-method hash. The other is the older newCall/invoke/done sequence, which writes
 * arguments by hand and names the method by its index into the operations table. Each method wraps
 * any checked exception other than RemoteException in UnexpectedException.
 */
package hec.server;

import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public final class RmiWkspCallBackImpl_Stub
    extends RemoteStub
    implements hec.rmi.csinterface.RmiWkspCallBack, Remote
{
    /**
     * Signatures used only by the older protocol, where a method is named by its position here:
     * dataChanged is 0 and userChanged is 4. Each newCall index below must match this order.
     */
    private static final Operation[] operations = {
        new Operation("void dataChanged()"),
        new Operation("void managerChanged(int, hec.model.ManagerProxy, java.lang.String)"),
        new Operation("void mapAdded(hec.map.MapIdentifier)"),
        new Operation("void mapRemoved(hec.map.MapIdentifier)"),
        new Operation("void userChanged(java.lang.String, java.lang.String)")
    };
    
    /**
     * Hash of the remote interface, sent with each older-style call together with the operation
     * index.
     */
    private static final long interfaceHash = -4510148345005029403L;
    private static final long serialVersionUID = 2;
    
    /**
     * Set by the static initializer; true sends every method down the reflective invoke path,
     * false down the newCall path.
     */
    private static boolean useNewInvoke;
    /**
     * Method objects for the reflective path, looked up once at class load and read only in the
     * branches where useNewInvoke is true.
     */
    private static java.lang.reflect.Method $method_dataChanged_0;
    private static java.lang.reflect.Method $method_managerChanged_1;
    private static java.lang.reflect.Method $method_mapAdded_2;
    private static java.lang.reflect.Method $method_mapRemoved_3;
    private static java.lang.reflect.Method $method_userChanged_4;
    
    /**
     * Class objects cached by the static initializer; the null check before each use loads a name
     * through classForName at most once and reuses it afterwards.
     */
    static Class remoteRefClass;
    static Class remoteClass;
    static Class methodClass;
    static Class objectArrayClass;
    static Class rmiWkspCallBackClass;
    static Class managerProxyClass;
    static Class stringClass;
    static Class mapIdentifierClass;
    
    static {
        try {
            // probe whether RemoteRef supports the reflective invoke (JDK 1.2+ stub protocol)
            (remoteRefClass != null ? remoteRefClass : 
                (remoteRefClass = classForName("java.rmi.server.RemoteRef")))
                .getMethod("invoke", new Class[] { (remoteClass != null ? remoteClass : (remoteClass = classForName("java.rmi.Remote"))), (methodClass != null ? methodClass : (methodClass = classForName("java.lang.reflect.Method"))), (objectArrayClass != null ? objectArrayClass : (objectArrayClass = classForName("[Ljava.lang.Object;"))), long.class });
            
            // Reached only if the four-argument invoke exists; a NoSuchMethodException from the
            // probe skips every lookup below and goes to the catch.
            useNewInvoke = true;
            
            $method_dataChanged_0 = 
                (rmiWkspCallBackClass != null ? rmiWkspCallBackClass : 
                (rmiWkspCallBackClass = classForName("hec.rmi.csinterface.RmiWkspCallBack")))
                .getMethod("dataChanged", new Class[0]);
            
            $method_managerChanged_1 = 
                (rmiWkspCallBackClass != null ? rmiWkspCallBackClass : 
                (rmiWkspCallBackClass = classForName("hec.rmi.csinterface.RmiWkspCallBack")))
                .getMethod("managerChanged", new Class[] { int.class, (managerProxyClass != null ? managerProxyClass : (managerProxyClass = classForName("hec.model.ManagerProxy"))), (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))) });
            
            $method_mapAdded_2 = 
                (rmiWkspCallBackClass != null ? rmiWkspCallBackClass : 
                (rmiWkspCallBackClass = classForName("hec.rmi.csinterface.RmiWkspCallBack")))
                .getMethod("mapAdded", new Class[] { (mapIdentifierClass != null ? mapIdentifierClass : (mapIdentifierClass = classForName("hec.map.MapIdentifier"))) });
            
            $method_mapRemoved_3 = 
                (rmiWkspCallBackClass != null ? rmiWkspCallBackClass : 
                (rmiWkspCallBackClass = classForName("hec.rmi.csinterface.RmiWkspCallBack")))
                .getMethod("mapRemoved", new Class[] { (mapIdentifierClass != null ? mapIdentifierClass : (mapIdentifierClass = classForName("hec.map.MapIdentifier"))) });
            
            $method_userChanged_4 = 
                (rmiWkspCallBackClass != null ? rmiWkspCallBackClass : 
                (rmiWkspCallBackClass = classForName("hec.rmi.csinterface.RmiWkspCallBack")))
                .getMethod("userChanged", new Class[] { (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))), (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))) });
        } catch (java.lang.NoSuchMethodException e) {
            // RemoteRef lacks the reflective invoke, so every method uses newCall with its
            // operations index and interfaceHash instead.
            useNewInvoke = false;
        }
    }
    
    // constructors
    public RmiWkspCallBackImpl_Stub() {
        super();
    }
    /**
     * The given reference becomes the inherited ref field through which every remote method below
     * sends its call.
     */
    public RmiWkspCallBackImpl_Stub(RemoteRef ref) {
        super(ref);
    }
    
    /**
     * Turns a missing class into NoClassDefFoundError, an unchecked error, so the static
     * initializer needs no ClassNotFoundException handler; the original message is kept.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    // implementation of dataChanged()
    public void dataChanged()
        throws RemoteException
    {
        try {
            if (useNewInvoke) {
                // Null argument array because the method takes no parameters; the long is the
                // method hash that RemoteRef.invoke sends to identify dataChanged.
                ref.invoke(this, $method_dataChanged_0, null, 8255667190327638878L);
                
            } else {
                // Index 0 picks dataChanged from operations; with no arguments nothing is written
                // before invoke, and done releases the call afterwards.
                RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
                ref.invoke(call);
                ref.done(call);
            }
        } catch (RuntimeException e) {
            // RuntimeException and RemoteException, including MarshalException, pass through
            // unchanged. Only other checked exceptions reach the wrapper below, because the method
            // declares only RemoteException.
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of managerChanged(int, ManagerProxy, String)
    public void managerChanged(int $param_int_1, hec.model.ManagerProxy $param_ManagerProxy_2, String $param_String_3)
        throws RemoteException
    {
        try {
            if (useNewInvoke) {
                // The int is boxed into an Integer because the reflective invoke takes an Object
                // array; the elements follow the parameter order of the looked-up Method.
                ref.invoke(this, $method_managerChanged_1, new java.lang.Object[] {new java.lang.Integer($param_int_1), $param_ManagerProxy_2, $param_String_3}, -4931630641135953260L);
                
            } else {
                RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    // The older path writes the int as a primitive and then the two objects. The
                    // receiving side reads them in this same order, so reordering these writes
                    // breaks the call.
                    out.writeInt($param_int_1);
                    out.writeObject($param_ManagerProxy_2);
                    out.writeObject($param_String_3);
                } catch (java.io.IOException e) {
                    // An IOException while writing arguments becomes MarshalException, a
                    // RemoteException, so the outer handler rethrows it unchanged.
                    throw new MarshalException("error marshalling arguments", e);
                }
                ref.invoke(call);
                ref.done(call);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of mapAdded(MapIdentifier)
    public void mapAdded(hec.map.MapIdentifier $param_MapIdentifier_1)
        throws RemoteException
    {
        try {
            if (useNewInvoke) {
                // One-element array holding the identifier, matched to the single MapIdentifier
                // parameter of the looked-up Method.
                ref.invoke(this, $method_mapAdded_2, new java.lang.Object[] {$param_MapIdentifier_1}, 5808600621457549094L);
                
            } else {
                // Index 2 in operations is mapAdded; the identifier goes through writeObject, so
                // its class must be one the object stream can write.
                RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject($param_MapIdentifier_1);
                } catch (java.io.IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
                ref.invoke(call);
                ref.done(call);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of mapRemoved(MapIdentifier)
    public void mapRemoved(hec.map.MapIdentifier $param_MapIdentifier_1)
        throws RemoteException
    {
        try {
            if (useNewInvoke) {
                ref.invoke(this, $method_mapRemoved_3, new java.lang.Object[] {$param_MapIdentifier_1}, 1066999062969061774L);
                
            } else {
                // Same steps as mapAdded except for index 3, which selects mapRemoved.
                RemoteCall call = ref.newCall(this, operations, 3, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject($param_MapIdentifier_1);
                } catch (java.io.IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
                ref.invoke(call);
                ref.done(call);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    // implementation of userChanged(String, String)
    public void userChanged(String $param_String_1, String $param_String_2)
        throws RemoteException
    {
        try {
            if (useNewInvoke) {
                // The two String arguments go in declaration order, and the hash identifies
                // userChanged.
                ref.invoke(this, $method_userChanged_4, new java.lang.Object[] {$param_String_1, $param_String_2}, 5837843481989084218L);
                
            } else {
                // Index 4, the last entry of operations; the two strings are written in the same
                // order as in the reflective array.
                RemoteCall call = ref.newCall(this, operations, 4, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject($param_String_1);
                    out.writeObject($param_String_2);
                } catch (java.io.IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
                ref.invoke(call);
                ref.done(call);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            // Any other checked exception from invoke or done is wrapped with its cause, so
            // callers only ever see RemoteException or a subclass of it.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
}
