/*
 * Client-side proxy that forwards each call on the RmiApp, ControllableServer and RmiLoginListener
 * interfaces to a remote server object through the RemoteRef held in the inherited ref field. A
 * static initializer decides once, when the class loads, which of two call paths every method
 * takes. When RemoteRef offers invoke(Remote, Method, Object[], long), each method passes its
 * cached reflective Method, its boxed arguments and a per-method hash in a single call. Otherwise
 * it opens a RemoteCall by position in the operations table, writes the arguments in declaration
 * order, invokes, reads any result and releases the call with done. Both paths rethrow runtime and
 * remote exceptions unchanged and wrap any other checked exception in UnexpectedException. The
 * only shared state is the static flag and the Method fields, and only class initialization writes
 * them.
 */
package hec.server;

import hec.csinterface.ControllableServer;
import hec.csinterface.ControllableServerListener;
import hec.csinterface.RMIScheduler;
import hec.csinterface.RmiFileManager;
import hec.csinterface.RmiLoginListener;
import hec.io.Identifier;
import hec.io.StatusObject;
import hec.lang.UserIdKey;
import hec.lang.WorkspaceExistsException;
import hec.rmi.csinterface.MessageHandler;
import hec.rmi.csinterface.RmiApp;
import hec.rmi.csinterface.RmiWorkspace;
import hec.security.AclFile;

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
import java.security.PublicKey;
import java.util.Hashtable;
import java.util.List;
import java.util.Properties;
import java.util.TimeZone;
import java.util.Vector;

/**
 * Final proxy class. It implements the three service interfaces plus Remote, so a client holding
 * one instance can cast it to any of them. RemoteStub, through RemoteObject, supplies the
 * protected ref field that every method here delegates to, and bases equality and hashing on that
 * remote reference rather than on this object.
 */
public final class RmiAppImpl_Stub
    extends RemoteStub
    implements RmiApp, ControllableServer, RmiLoginListener, Remote
{
    /**
     * Table of method signatures for the older call path. The array position of each entry is the
     * operation number that the matching method passes to newCall, and the numeric suffix of each
     * $method field uses the same position. For example, "boolean shutdown(int, int)" sits at
     * position 46, and shutdown calls newCall with 46. Inserting or reordering entries shifts
     * every later number, so each newCall literal would have to move with it.
     */
    private static final Operation[] operations = {
	new Operation("void addControllableServerListener(hec.csinterface.ControllableServerListener)"),
	new Operation("java.lang.String checkServerWarnings()"),
	new Operation("java.io.Serializable createProgressHandle()"),
	new Operation("hec.security.AclFile getAclFile()"),
	new Operation("java.lang.String getBindingSites()[]"),
	new Operation("java.lang.Class getClass(java.lang.String)"),
	new Operation("java.lang.String getError()"),
	new Operation("hec.csinterface.RmiFileManager getFileManager()"),
	new Operation("java.util.Hashtable getJarVersions()"),
	new Operation("java.util.List getKnownLoggedInUsers()"),
	new Operation("java.util.List getLoginServerUrlsRegisteredWith()"),
	new Operation("long getMemoryUsage()[]"),
	new Operation("java.security.PublicKey getPublicKey()"),
	new Operation("hec.rmi.csinterface.RmiWorkspace getRmiWkspByPath(java.lang.String)"),
	new Operation("hec.csinterface.RMIScheduler getScheduler()"),
	new Operation("hec.rmi.csinterface.RmiApp getServer(java.lang.String)"),
	new Operation("java.util.Properties getServerProperties()"),
	new Operation("java.lang.String getServerProperty(java.lang.String)"),
	new Operation("java.lang.String getServerUrl()"),
	new Operation("hec.io.StatusObject getStatusObject(int)"),
	new Operation("java.lang.String getStatusString(int)"),
	new Operation("java.util.TimeZone getTimeZone()"),
	new Operation("java.util.Vector getWatershedLocations(boolean)"),
	new Operation("java.util.Vector getWorkspaceList()"),
	new Operation("java.util.Vector getWorkspaces(java.lang.String, java.lang.String)"),
	new Operation("boolean hasChildWorkspaceType(java.lang.String)"),
	new Operation("boolean isAclServer()"),
	new Operation("boolean isAlive()"),
	new Operation("boolean isPaused()"),
	new Operation("void loadLoggingConfiguration()"),
	new Operation("void loadLoggingConfiguration(java.lang.String)"),
	new Operation("hec.rmi.csinterface.RmiWorkspace newWorkspace(java.lang.String, hec.io.Identifier, java.lang.String, int, int)"),
	new Operation("hec.server.RemoteWrapper newWorkspace(java.lang.String, hec.io.Identifier, java.lang.String, hec.server.RemoteWrapper, int, int)"),
	new Operation("hec.rmi.csinterface.RmiWorkspace openWorkspace(java.lang.String, hec.io.Identifier, java.lang.String, hec.server.RemoteWrapper)"),
	new Operation("hec.rmi.csinterface.RmiWorkspace openWorkspace(java.lang.String, java.io.Serializable, hec.io.Identifier, java.lang.String)"),
	new Operation("java.lang.String parsePathName(java.lang.String)"),
	new Operation("boolean reloadAclFile()"),
	new Operation("void removeControllableServerListener(hec.csinterface.ControllableServerListener)"),
	new Operation("void removeWorkspace(java.lang.String)"),
	new Operation("void reregisterLoginListeners()"),
	new Operation("boolean setAclFile(hec.security.AclFile)"),
	new Operation("void setClientMsghandler(java.lang.String, hec.rmi.csinterface.MessageHandler)"),
	new Operation("void setError(java.lang.String)"),
	new Operation("boolean setPaused(boolean)"),
	new Operation("void setServer(java.lang.String, java.lang.String)"),
	new Operation("boolean setWatershedLocations(java.util.Vector)"),
	new Operation("boolean shutdown(int, int)"),
	new Operation("java.lang.String threadStatus()[]"),
	new Operation("void userLoggedIn(hec.lang.UserIdKey)"),
	new Operation("void userLoggedOut(hec.lang.UserIdKey)"),
	new Operation("void userLoggedOut(java.lang.String)"),
	new Operation("boolean workspaceExists(hec.io.Identifier, java.lang.String)")
    };
    
    /**
     * Interface hash for the older call path. Every method passes this same value as a literal to
     * newCall, alongside its operation number, so the two must stay equal.
     */
    private static final long interfaceHash = -6583073315057770875L;
    
    /**
     * Pins the serialized form's version, so a proxy written by one VM can be read back by another
     * VM that loads this same class definition.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Set only by the static initializer and read at the top of every remote method. True selects
     * the single reflective invoke; false selects the RemoteCall path built from the operations
     * table.
     */
    private static boolean useNewInvoke;
    /**
     * Reflective handles for the reflective call path, one per operations entry, with the suffix
     * equal to that entry's position. They are filled in by the static initializer. While
     * useNewInvoke is false, no method reads them.
     */
    private static Method $method_addControllableServerListener_0;
    private static Method $method_checkServerWarnings_1;
    private static Method $method_createProgressHandle_2;
    private static Method $method_getAclFile_3;
    private static Method $method_getBindingSites_4;
    private static Method $method_getClass_5;
    private static Method $method_getError_6;
    private static Method $method_getFileManager_7;
    private static Method $method_getJarVersions_8;
    private static Method $method_getKnownLoggedInUsers_9;
    private static Method $method_getLoginServerUrlsRegisteredWith_10;
    private static Method $method_getMemoryUsage_11;
    private static Method $method_getPublicKey_12;
    private static Method $method_getRmiWkspByPath_13;
    private static Method $method_getScheduler_14;
    private static Method $method_getServer_15;
    private static Method $method_getServerProperties_16;
    private static Method $method_getServerProperty_17;
    private static Method $method_getServerUrl_18;
    private static Method $method_getStatusObject_19;
    private static Method $method_getStatusString_20;
    private static Method $method_getTimeZone_21;
    private static Method $method_getWatershedLocations_22;
    private static Method $method_getWorkspaceList_23;
    private static Method $method_getWorkspaces_24;
    private static Method $method_hasChildWorkspaceType_25;
    private static Method $method_isAclServer_26;
    private static Method $method_isAlive_27;
    private static Method $method_isPaused_28;
    private static Method $method_loadLoggingConfiguration_29;
    private static Method $method_loadLoggingConfiguration_30;
    private static Method $method_newWorkspace_31;
    private static Method $method_newWorkspace_32;
    private static Method $method_openWorkspace_33;
    private static Method $method_openWorkspace_34;
    private static Method $method_parsePathName_35;
    private static Method $method_reloadAclFile_36;
    private static Method $method_removeControllableServerListener_37;
    private static Method $method_removeWorkspace_38;
    private static Method $method_reregisterLoginListeners_39;
    private static Method $method_setAclFile_40;
    private static Method $method_setClientMsghandler_41;
    private static Method $method_setError_42;
    private static Method $method_setPaused_43;
    private static Method $method_setServer_44;
    private static Method $method_setWatershedLocations_45;
    private static Method $method_shutdown_46;
    private static Method $method_threadStatus_47;
    private static Method $method_userLoggedIn_48;
    private static Method $method_userLoggedOut_49;
    private static Method $method_userLoggedOut_50;
    private static Method $method_workspaceExists_51;
    
    /**
     * Runs once per class load, before any instance is used, so every proxy in the VM shares one
     * decision about which call path to take.
     */
    static
    {
	try {
	    // Probes for the four-argument RemoteRef.invoke. The returned Method is discarded: the
	    // probe matters only because getMethod throws NoSuchMethodException when that overload is
	    // absent, which jumps straight to the fallback handler.
	    classForName("java.rmi.server.RemoteRef").getMethod("invoke",
								 new
								     Class[] {classForName("java.rmi.Remote"),
									      classForName("java.lang.reflect.Method"),
									      classForName("[Ljava.lang.Object;"),
									      Long.TYPE});
	    // The flag is raised before the interface methods are looked up. If any later getMethod
	    // throws NoSuchMethodException, the handler lowers it again, so partial success still
	    // falls back to the older path for every method.
	    useNewInvoke = true;
	    $method_addControllableServerListener_0 = (classForName("hec.csinterface.ControllableServer")).getMethod("addControllableServerListener",
															      new
																  Class[] {classForName("hec.csinterface.ControllableServerListener")});
	    // Each Method is taken from the interface that declares it, RmiApp here and
	    // ControllableServer above. The declaring interface is part of the Method object passed to
	    // invoke.
	    $method_checkServerWarnings_1 = (classForName("hec.rmi.csinterface.RmiApp")).getMethod("checkServerWarnings",
												    new Class[] {});
	    $method_createProgressHandle_2 = (classForName("hec.rmi.csinterface.RmiApp")).getMethod("createProgressHandle",
												    new
													Class[] {});
	    $method_getAclFile_3 = (classForName("hec.csinterface.ControllableServer")).getMethod("getAclFile",
												   new
												       Class[] {});
	    $method_getBindingSites_4 = (classForName("hec.rmi.csinterface.RmiApp")).getMethod("getBindingSites",
												new Class[] {});
	    // Looks up the one-String-parameter getClass on RmiApp. Because the parameter list
	    // differs, this resolves to the remote method and never to the no-argument
	    // Object.getClass.
	    $method_getClass_5 = (classForName("hec.rmi.csinterface.RmiApp")).getMethod("getClass",
											  new Class[] {classForName("java.lang.String")});
	    $method_getError_6 = (classForName("hec.rmi.csinterface.RmiApp")).getMethod("getError",
											 new Class[] {});
	    $method_getFileManager_7 = (classForName("hec.rmi.csinterface.RmiApp")).getMethod("getFileManager",
											       new
												   Class[] {});
	    $method_getJarVersions_8 = (classForName("hec.csinterface.ControllableServer")).getMethod("getJarVersions",
												       new
													   Class[] {});
	    $method_getKnownLoggedInUsers_9 = (classForName("hec.csinterface.ControllableServer")).getMethod("getKnownLoggedInUsers",
													      new
														  Class[] {});
	    $method_getLoginServerUrlsRegisteredWith_10 = (classForName("hec.csinterface.ControllableServer")).getMethod("getLoginServerUrlsRegisteredWith",
															  new
															      Class[] {});
	    $method_getMemoryUsage_11 = (classForName("hec.csinterface.ControllableServer")).getMethod("getMemoryUsage",
													  new
													      Class[] {});
	    $method_getPublicKey_12 = (classForName("hec.csinterface.ControllableServer")).getMethod("getPublicKey",
												     new
													 Class[] {});
	    $method_getRmiWkspByPath_13 = (classForName("hec.rmi.csinterface.RmiApp")).getMethod("getRmiWkspByPath",
												  new
												      Class[] {classForName("java.lang.String")});
	    $method_getScheduler_14 = (classForName("hec.rmi.csinterface.RmiApp")).getMethod("getScheduler",
											      new Class[] {});
	    $method_getServer_15 = (classForName("hec.rmi.csinterface.RmiApp")).getMethod("getServer",
											    new
												Class[] {classForName("java.lang.String")});
	    $method_getServerProperties_16 = (classForName("hec.csinterface.ControllableServer")).getMethod("getServerProperties",
													     new
														 Class[] {});
	    $method_getServerProperty_17 = (classForName("hec.csinterface.ControllableServer")).getMethod("getServerProperty",
													    new
														Class[] {classForName("java.lang.String")});
	    // getServerUrl is resolved on RmiLoginListener, the login-callback interface, rather than
	    // on RmiApp.
	    $method_getServerUrl_18 = (classForName("hec.csinterface.RmiLoginListener")).getMethod("getServerUrl",
												    new
													Class[] {});
	    // Primitive parameters are matched with Integer.TYPE, the int class. The boxed
	    // Integer.class would not match, and getMethod would throw NoSuchMethodException.
	    $method_getStatusObject_19 = (classForName("hec.csinterface.ControllableServer")).getMethod("getStatusObject",
													 new
													     Class[] {Integer.TYPE});
	    $method_getStatusString_20 = (classForName("hec.csinterface.ControllableServer")).getMethod("getStatusString",
													 new
													     Class[] {Integer.TYPE});
	    $method_getTimeZone_21 = (classForName("hec.rmi.csinterface.RmiApp")).getMethod("getTimeZone",
											     new Class[] {});
	    $method_getWatershedLocations_22 = (classForName("hec.rmi.csinterface.RmiApp")).getMethod("getWatershedLocations",
												       new
													   Class[] {Boolean.TYPE});
	    $method_getWorkspaceList_23 = (classForName("hec.rmi.csinterface.RmiApp")).getMethod("getWorkspaceList",
												  new Class[] {});
	    $method_getWorkspaces_24 = (classForName("hec.rmi.csinterface.RmiApp")).getMethod("getWorkspaces",
											       new
												   Class[] {classForName("java.lang.String"),
													    classForName("java.lang.String")});
	    $method_hasChildWorkspaceType_25 = (classForName("hec.rmi.csinterface.RmiApp")).getMethod("hasChildWorkspaceType",
												       new
													   Class[] {classForName("java.lang.String")});
	    $method_isAclServer_26 = (classForName("hec.csinterface.ControllableServer")).getMethod("isAclServer",
												     new Class[] {});
	    // isAlive is looked up on ServerCheck, which is not listed in this class's implements
	    // clause. If that class cannot be loaded, classForName raises an Error instead of falling
	    // back.
	    $method_isAlive_27 = (classForName("hec.csinterface.ServerCheck")).getMethod("isAlive",
											   new Class[] {});
	    $method_isPaused_28 = (classForName("hec.csinterface.ControllableServer")).getMethod("isPaused",
												  new Class[] {});
	    $method_loadLoggingConfiguration_29 = (classForName("hec.csinterface.ControllableServer")).getMethod("loadLoggingConfiguration",
														  new
														      Class[] {});
	    $method_loadLoggingConfiguration_30 = (classForName("hec.csinterface.ControllableServer")).getMethod("loadLoggingConfiguration",
														  new
														      Class[] {classForName("java.lang.String")});
	    // First newWorkspace overload: five parameters, ending with two ints. getMethod tells it
	    // apart from the six-parameter overload below purely by these parameter classes.
	    $method_newWorkspace_31 = (classForName("hec.rmi.csinterface.RmiApp")).getMethod("newWorkspace",
											      new
												  Class[] {classForName("java.lang.String"),
													   classForName("hec.io.Identifier"),
													   classForName("java.lang.String"),
													   Integer.TYPE,
													   Integer.TYPE});
	    // Six-parameter newWorkspace overload: it inserts a RemoteWrapper before the two ints and
	    // returns a RemoteWrapper rather than an RmiWorkspace.
	    $method_newWorkspace_32 = (classForName("hec.rmi.csinterface.RmiApp")).getMethod("newWorkspace",
											      new
												  Class[] {classForName("java.lang.String"),
													   classForName("hec.io.Identifier"),
													   classForName("java.lang.String"),
													   classForName("hec.server.RemoteWrapper"),
													   Integer.TYPE,
													   Integer.TYPE});
	    $method_openWorkspace_33 = (classForName("hec.rmi.csinterface.RmiApp")).getMethod("openWorkspace",
												  new
												      Class[] {classForName("java.lang.String"),
													       classForName("hec.io.Identifier"),
													       classForName("java.lang.String"),
													       classForName("hec.server.RemoteWrapper")});
	    $method_openWorkspace_34 = (classForName("hec.rmi.csinterface.RmiApp")).getMethod("openWorkspace",
												  new
												      Class[] {classForName("java.lang.String"),
													       classForName("java.io.Serializable"),
													       classForName("hec.io.Identifier"),
													       classForName("java.lang.String")});
	    $method_parsePathName_35 = (classForName("hec.rmi.csinterface.RmiApp")).getMethod("parsePathName",
											       new
												   Class[] {classForName("java.lang.String")});
	    $method_reloadAclFile_36 = (classForName("hec.csinterface.ControllableServer")).getMethod("reloadAclFile",
												      new
													  Class[] {});
	    $method_removeControllableServerListener_37 = (classForName("hec.csinterface.ControllableServer")).getMethod("removeControllableServerListener",
															  new
															      Class[] {classForName("hec.csinterface.ControllableServerListener")});
	    $method_removeWorkspace_38 = (classForName("hec.rmi.csinterface.RmiApp")).getMethod("removeWorkspace",
												 new
												     Class[] {classForName("java.lang.String")});
	    $method_reregisterLoginListeners_39 = (classForName("hec.csinterface.ControllableServer")).getMethod("reregisterLoginListeners",
														  new
														      Class[] {});
	    $method_setAclFile_40 = (classForName("hec.csinterface.ControllableServer")).getMethod("setAclFile",
												    new
													Class[] {classForName("hec.security.AclFile")});
	    $method_setClientMsghandler_41 = (classForName("hec.rmi.csinterface.RmiApp")).getMethod("setClientMsghandler",
												     new
													 Class[] {classForName("java.lang.String"),
														  classForName("hec.rmi.csinterface.MessageHandler")});
	    $method_setError_42 = (classForName("hec.rmi.csinterface.RmiApp")).getMethod("setError",
											  new
											      Class[] {classForName("java.lang.String")});
	    $method_setPaused_43 = (classForName("hec.csinterface.ControllableServer")).getMethod("setPaused",
												    new
													Class[] {Boolean.TYPE});
	    $method_setServer_44 = (classForName("hec.rmi.csinterface.RmiApp")).getMethod("setServer",
											    new
												Class[] {classForName("java.lang.String"),
													 classForName("java.lang.String")});
	    $method_setWatershedLocations_45 = (classForName("hec.rmi.csinterface.RmiApp")).getMethod("setWatershedLocations",
												       new
													   Class[] {classForName("java.util.Vector")});
	    $method_shutdown_46 = (classForName("hec.csinterface.ControllableServer")).getMethod("shutdown",
												   new
												       Class[] {Integer.TYPE,
														Integer.TYPE});
	    $method_threadStatus_47 = (classForName("hec.csinterface.ControllableServer")).getMethod("threadStatus",
												      new
													  Class[] {});
	    $method_userLoggedIn_48 = (classForName("hec.csinterface.RmiLoginListener")).getMethod("userLoggedIn",
												    new
													Class[] {classForName("hec.lang.UserIdKey")});
	    $method_userLoggedOut_49 = (classForName("hec.csinterface.RmiLoginListener")).getMethod("userLoggedOut",
												     new
													 Class[] {classForName("hec.lang.UserIdKey")});
	    // The String overload of userLoggedOut comes from RmiApp, while the UserIdKey overload
	    // just above comes from RmiLoginListener. Their positions, 50 and 49, keep them apart on
	    // the older path.
	    $method_userLoggedOut_50 = (classForName("hec.rmi.csinterface.RmiApp")).getMethod("userLoggedOut",
											       new
												   Class[] {classForName("java.lang.String")});
	    $method_workspaceExists_51 = (classForName("hec.rmi.csinterface.RmiApp")).getMethod("workspaceExists",
												 new
												     Class[] {classForName("hec.io.Identifier"),
													      classForName("java.lang.String")});
	}
	catch (NoSuchMethodException e) {
	    // Reached when the four-argument invoke or any expected interface method is missing. Every
	    // call then goes through newCall, the explicit stream writes and done.
	    useNewInvoke = false;
	}
    }
    
    /**
     * Leaves ref unset. A proxy built this way can make no call until a reference is supplied, for
     * example by RemoteObject's deserialization.
     */
    public RmiAppImpl_Stub() {
    }
    
    /**
     * Normal way to bind this proxy to a live remote object. The RemoteRef passed in becomes the
     * ref field that every method delegates to.
     */
    public RmiAppImpl_Stub(RemoteRef remoteRef) {
	super(remoteRef);
    }
    
    /**
     * Registers a ControllableServerListener on the remote server. There is no return value, so
     * neither path reads a result stream.
     */
    public void addControllableServerListener
	(ControllableServerListener
	     listener)
	throws RemoteException {
	try {
	    if(useNewInvoke) {
		// Arguments go in an Object array whose order must match the Method's parameter list. The
		// long literal is this method's own hash, distinct from the interface hash used on the
		// older path.
		ref.invoke(this,$method_addControllableServerListener_0,new Object[] {listener},-2746086668550389971L);
	    } else {
		// Older path: opens a call for operation 0, the first entry of the operations table,
		// tagged with the interface hash.
		RemoteCall call = ref.newCall(this,operations,0,-6583073315057770875L);
		try {
		    ObjectOutput out = call.getOutputStream();
		    // The listener is written with writeObject, so it must be serializable or remote, or
		    // the write fails.
		    out.writeObject(listener);
		}
		catch (IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		// Sends the call and waits for the reply. A server-side exception surfaces here as a
		// thrown exception.
		ref.invoke(call);
		// Releases the call's resources. Here done is reached only when invoke returns normally.
		ref.done(call);
	    }
	}
	catch (RuntimeException e) {
	    // Runtime exceptions pass through untouched, so a caller sees the same unchecked type
	    // raised by the reference or the marshalling code.
	    throw e;
	}
	catch (RemoteException e) {
	    // RemoteException and its subclasses, including MarshalException and UnmarshalException
	    // from this method, propagate as declared.
	    throw e;
	}
	catch (Exception e) {
	    // ref.invoke(RemoteCall) declares plain Exception, so any other checked exception lands
	    // here. It is wrapped because the interface method declares only RemoteException.
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    /**
     * Returns the string the server produces when asked to check for warnings; null comes back as
     * null, since readObject and the cast both accept it.
     */
    public String checkServerWarnings
	()
	throws RemoteException {
	try {
	    if(useNewInvoke) {
		// A method with no parameters passes null as the argument array. The Object result is cast
		// to String, and a different type would raise ClassCastException.
		return(String)
			  ref.invoke(this,$method_checkServerWarnings_1,null,337434979612476054L);
	    }
	    RemoteCall call = ref.newCall(this,operations,1,-6583073315057770875L);
	    // On the older path, invoke must come before getInputStream, because the reply stream
	    // exists only after the call has run.
	    ref.invoke(call);
	    try {
		ObjectInput in = call.getInputStream();
		// The return value is read as a single object, with no length prefix or type check before
		// the cast.
		Object result = in.readObject();
		return(String) result;
	    }
	    catch (IOException e) {
		// Stream failures while reading the reply become UnmarshalException, which is a
		// RemoteException and so passes through the catch below unchanged.
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    }
	    catch (ClassNotFoundException e) {
		// A reply whose class cannot be loaded locally also becomes UnmarshalException, carrying
		// the original exception as its cause.
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    }
	    finally {
		// Placed in finally, done runs after the result is read and also when reading it fails. It
		// does not run if invoke itself threw, because invoke sits outside this try.
		ref.done(call);
	    }
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    /**
     * Loads a class by name and turns the checked ClassNotFoundException into
     * NoClassDefFoundError. Being an Error, it escapes the NoSuchMethodException handler and fails
     * class initialization outright, so a missing interface class never silently selects the
     * fallback path.
     */
    private static Class classForName(String name) {
	try {
	    return Class.forName(name);
	}
	catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
    
    /**
     * Asks the server for a handle object. Its only contract here is that it is Serializable; the
     * cast enforces nothing narrower.
     */
    public Serializable createProgressHandle
	()
	throws RemoteException {
	try {
	    if(useNewInvoke) {
		return(Serializable)
			  ref.invoke(this,$method_createProgressHandle_2,null,6447528232155962083L);
	    }
	    RemoteCall call = ref.newCall(this,operations,2,-6583073315057770875L);
	    ref.invoke(call);
	    try {
		ObjectInput in = call.getInputStream();
		Object result = in.readObject();
		return(Serializable) result;
	    }
	    catch (IOException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    }
	    catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    }
	    finally {
		ref.done(call);
	    }
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    /**
     * Fetches the server's AclFile. It arrives as a deserialized object, so changes to it stay
     * local unless sent back through setAclFile.
     */
    public AclFile getAclFile
	()
	throws RemoteException {
	try {
	    if(useNewInvoke) {
		return(AclFile)
			  ref.invoke(this,$method_getAclFile_3,null,-5492884393481386347L);
	    }
	    RemoteCall call = ref.newCall(this,operations,3,-6583073315057770875L);
	    ref.invoke(call);
	    try {
		ObjectInput in = call.getInputStream();
		Object result = in.readObject();
		return(AclFile) result;
	    }
	    catch (IOException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    }
	    catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    }
	    finally {
		ref.done(call);
	    }
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    /**
     * Returns a String array. The older path reads it as one object and casts it to String[], so a
     * null reply gives null.
     */
    public String[] getBindingSites
	()
	throws RemoteException {
	try {
	    if(useNewInvoke) {
		return(String[])
			  ref.invoke(this,$method_getBindingSites_4,null,8437995028342921920L);
	    }
	    RemoteCall call = ref.newCall(this,operations,4,-6583073315057770875L);
	    ref.invoke(call);
	    try {
		ObjectInput in = call.getInputStream();
		Object result = in.readObject();
		return(String[]) result;
	    }
	    catch (IOException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    }
	    catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    }
	    finally {
		ref.done(call);
	    }
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    /**
     * Overloads Object.getClass with a String parameter. It sends a class name to the server and
     * returns the Class object it replies with, which must be loadable on this side for
     * unmarshalling to succeed.
     */
    public Class getClass
	(String className)
	throws RemoteException {
	try {
	    if(useNewInvoke) {
		return(Class)
			  ref.invoke(this,$method_getClass_5,new Object[] {className},1963562861537691458L);
	    }
	    RemoteCall call = ref.newCall(this,operations,5,-6583073315057770875L);
	    try {
		ObjectOutput out = call.getOutputStream();
		// The single argument is written before invoke, since the request body has to be complete
		// when the call is sent.
		out.writeObject(className);
	    }
	    catch (IOException e) {
		throw new MarshalException("error marshalling arguments",
					   e);
	    }
	    ref.invoke(call);
	    try {
		ObjectInput in = call.getInputStream();
		Object result = in.readObject();
		// The cast to Class succeeds only if the reply really is a Class; a null reply gives null.
		return(Class) result;
	    }
	    catch (IOException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    }
	    catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    }
	    finally {
		ref.done(call);
	    }
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    /**
     * Reads back the error string last stored on the server, the counterpart of setError, which
     * writes it.
     */
    public String getError
	()
	throws RemoteException {
	try {
	    if(useNewInvoke) {
		return(String)
			  ref.invoke(this,$method_getError_6,null,336202968948245286L);
	    }
	    RemoteCall call = ref.newCall(this,operations,6,-6583073315057770875L);
	    ref.invoke(call);
	    try {
		ObjectInput in = call.getInputStream();
		Object result = in.readObject();
		return(String) result;
	    }
	    catch (IOException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    }
	    catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    }
	    finally {
		ref.done(call);
	    }
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    /**
     * Obtains a file manager from the server. Whatever object deserialization yields, possibly
     * another remote proxy, is cast to RmiFileManager.
     */
    public RmiFileManager getFileManager
	()
	throws RemoteException {
	try {
	    if(useNewInvoke) {
		return(RmiFileManager)
			  ref.invoke(this,$method_getFileManager_7,null,-4550150962096284958L);
	    }
	    RemoteCall call = ref.newCall(this,operations,7,-6583073315057770875L);
	    ref.invoke(call);
	    try {
		ObjectInput in = call.getInputStream();
		Object result = in.readObject();
		return(RmiFileManager) result;
	    }
	    catch (IOException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    }
	    catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    }
	    finally {
		ref.done(call);
	    }
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    /**
     * Returns a Hashtable read as a single object. Its keys and values are whatever the server
     * placed in it, with no element types checked here.
     */
    public Hashtable getJarVersions
	()
	throws RemoteException {
	try {
	    if(useNewInvoke) {
		return(Hashtable)
			  ref.invoke(this,$method_getJarVersions_8,null,-7921678003107299776L);
	    }
	    RemoteCall call = ref.newCall(this,operations,8,-6583073315057770875L);
	    ref.invoke(call);
	    try {
		ObjectInput in = call.getInputStream();
		Object result = in.readObject();
		return(Hashtable) result;
	    }
	    catch (IOException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    }
	    catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    }
	    finally {
		ref.done(call);
	    }
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    /**
     * Returns a raw List from the server, with no element type enforced; callers must cast the
     * elements themselves.
     */
    public List getKnownLoggedInUsers
	()
	throws RemoteException {
	try {
	    if(useNewInvoke) {
		return(List)
			  ref.invoke(this,$method_getKnownLoggedInUsers_9,null,-3075300869723418277L);
	    }
	    RemoteCall call = ref.newCall(this,operations,9,-6583073315057770875L);
	    ref.invoke(call);
	    try {
		ObjectInput in = call.getInputStream();
		Object result = in.readObject();
		return(List) result;
	    }
	    catch (IOException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    }
	    catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    }
	    finally {
		ref.done(call);
	    }
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    /**
     * Returns a raw List of whatever the server reports, read and cast like the other no-argument
     * getters.
     */
    public List getLoginServerUrlsRegisteredWith
	()
	throws RemoteException {
	try {
	    if(useNewInvoke) {
		return(List)
			  ref.invoke(this,$method_getLoginServerUrlsRegisteredWith_10,null,9004423816230699697L);
	    }
	    RemoteCall call = ref.newCall(this,operations,10,-6583073315057770875L);
	    ref.invoke(call);
	    try {
		ObjectInput in = call.getInputStream();
		Object result = in.readObject();
		return(List) result;
	    }
	    catch (IOException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    }
	    catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    }
	    finally {
		ref.done(call);
	    }
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    /**
     * Returns a long array. As an array it travels through writeObject and readObject, not the
     * primitive stream methods used for single ints and booleans.
     */
    public long[] getMemoryUsage
	()
	throws RemoteException {
	try {
	    if(useNewInvoke) {
		return(long[])
			  ref.invoke(this,$method_getMemoryUsage_11,null,-4044437875052657314L);
	    }
	    RemoteCall call = ref.newCall(this,operations,11,-6583073315057770875L);
	    ref.invoke(call);
	    try {
		ObjectInput in = call.getInputStream();
		Object result = in.readObject();
		return(long[]) result;
	    }
	    catch (IOException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    }
	    catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    }
	    finally {
		ref.done(call);
	    }
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    /**
     * Returns the server's PublicKey as a deserialized object, which requires the key's
     * implementation class to be loadable here.
     */
    public PublicKey getPublicKey
	()
	throws RemoteException {
	try {
	    if(useNewInvoke) {
		return(PublicKey)
			  ref.invoke(this,$method_getPublicKey_12,null,8742538979109225578L);
	    }
	    RemoteCall call = ref.newCall(this,operations,12,-6583073315057770875L);
	    ref.invoke(call);
	    try {
		ObjectInput in = call.getInputStream();
		Object result = in.readObject();
		return(PublicKey) result;
	    }
	    catch (IOException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    }
	    catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    }
	    finally {
		ref.done(call);
	    }
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    /**
     * Looks up a workspace by path string. A null reply is cast without error and returned as
     * null.
     */
    public RmiWorkspace getRmiWkspByPath
	(String path)
	throws RemoteException {
	try {
	    if(useNewInvoke) {
		return(RmiWorkspace)
			  ref.invoke(this,$method_getRmiWkspByPath_13,new Object[] {path},2232698487577070429L);
	    }
	    RemoteCall call = ref.newCall(this,operations,13,-6583073315057770875L);
	    try {
		ObjectOutput out = call.getOutputStream();
		out.writeObject(path);
	    }
	    catch (IOException e) {
		throw new MarshalException("error marshalling arguments",
					   e);
	    }
	    ref.invoke(call);
	    try {
		ObjectInput in = call.getInputStream();
		Object result = in.readObject();
		return(RmiWorkspace) result;
	    }
	    catch (IOException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    }
	    catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    }
	    finally {
		ref.done(call);
	    }
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    /**
     * Fetches the server's scheduler as an RMIScheduler, following the same read-and-cast sequence
     * as the other getters.
     */
    public RMIScheduler getScheduler
	()
	throws RemoteException {
	try {
	    if(useNewInvoke) {
		return(RMIScheduler)
			  ref.invoke(this,$method_getScheduler_14,null,-5502174533323737490L);
	    }
	    RemoteCall call = ref.newCall(this,operations,14,-6583073315057770875L);
	    ref.invoke(call);
	    try {
		ObjectInput in = call.getInputStream();
		Object result = in.readObject();
		return(RMIScheduler) result;
	    }
	    catch (IOException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    }
	    catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    }
	    finally {
		ref.done(call);
	    }
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    /**
     * Passes a server name and returns whatever RmiApp the server replies with, which may be
     * another proxy of this very class.
     */
    public RmiApp getServer
	(String serverName)
	throws RemoteException {
	try {
	    if(useNewInvoke) {
		return(RmiApp)
			  ref.invoke(this,$method_getServer_15,new Object[] {serverName},2543838815501848213L);
	    }
	    RemoteCall call = ref.newCall(this,operations,15,-6583073315057770875L);
	    try {
		ObjectOutput out = call.getOutputStream();
		out.writeObject(serverName);
	    }
	    catch (IOException e) {
		throw new MarshalException("error marshalling arguments",
					   e);
	    }
	    ref.invoke(call);
	    try {
		ObjectInput in = call.getInputStream();
		Object result = in.readObject();
		return(RmiApp) result;
	    }
	    catch (IOException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    }
	    catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    }
	    finally {
		ref.done(call);
	    }
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    /**
     * Returns a Properties object. The caller gets a deserialized copy, so changing it does not
     * change the server's settings.
     */
    public Properties getServerProperties
	()
	throws RemoteException {
	try {
	    if(useNewInvoke) {
		return(Properties)
			  ref.invoke(this,$method_getServerProperties_16,null,-6969536935705590899L);
	    }
	    RemoteCall call = ref.newCall(this,operations,16,-6583073315057770875L);
	    ref.invoke(call);
	    try {
		ObjectInput in = call.getInputStream();
		Object result = in.readObject();
		return(Properties) result;
	    }
	    catch (IOException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    }
	    catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    }
	    finally {
		ref.done(call);
	    }
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    /**
     * Sends one property name and returns the server's string for it; a null reply comes back as
     * null.
     */
    public String getServerProperty
	(String propertyName)
	throws RemoteException {
	try {
	    if(useNewInvoke) {
		return(String)
			  ref.invoke(this,$method_getServerProperty_17,new Object[] {propertyName},3501803846070328126L);
	    }
	    RemoteCall call = ref.newCall(this,operations,17,-6583073315057770875L);
	    try {
		ObjectOutput out = call.getOutputStream();
		out.writeObject(propertyName);
	    }
	    catch (IOException e) {
		throw new MarshalException("error marshalling arguments",
					   e);
	    }
	    ref.invoke(call);
	    try {
		ObjectInput in = call.getInputStream();
		Object result = in.readObject();
		return(String) result;
	    }
	    catch (IOException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    }
	    catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    }
	    finally {
		ref.done(call);
	    }
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    /**
     * Returns the server's URL string; this method belongs to RmiLoginListener, the login-callback
     * interface.
     */
    public String getServerUrl
	()
	throws RemoteException {
	try {
	    if(useNewInvoke) {
		return(String)
			  ref.invoke(this,$method_getServerUrl_18,null,1158322634334558953L);
	    }
	    RemoteCall call = ref.newCall(this,operations,18,-6583073315057770875L);
	    ref.invoke(call);
	    try {
		ObjectInput in = call.getInputStream();
		Object result = in.readObject();
		return(String) result;
	    }
	    catch (IOException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    }
	    catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    }
	    finally {
		ref.done(call);
	    }
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    /**
     * Fetches a StatusObject by int index. On the older path, for example, getStatusObject(7)
     * opens operation 19, writes the four bytes of 7 with writeInt, invokes, then reads and casts
     * one object.
     */
    public StatusObject getStatusObject
	(int index)
	throws RemoteException {
	try {
	    if(useNewInvoke) {
		// On the reflective path the int is boxed into an Integer, since the argument array holds
		// only objects.
		return(StatusObject)
			  ref.invoke(this,$method_getStatusObject_19,new Object[] {new Integer(index)},-7355445181192236001L);
	    }
	    RemoteCall call = ref.newCall(this,operations,19,-6583073315057770875L);
	    try {
		ObjectOutput out = call.getOutputStream();
		// On the older path the int goes out as a raw primitive with writeInt instead of
		// writeObject, so it is never boxed.
		out.writeInt(index);
	    }
	    catch (IOException e) {
		throw new MarshalException("error marshalling arguments",
					   e);
	    }
	    ref.invoke(call);
	    try {
		ObjectInput in = call.getInputStream();
		Object result = in.readObject();
		return(StatusObject) result;
	    }
	    catch (IOException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    }
	    catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    }
	    finally {
		ref.done(call);
	    }
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    /**
     * Same int-index pattern as getStatusObject, using operation 20, with the reply cast to
     * String.
     */
    public String getStatusString
	(int index)
	throws RemoteException {
	try {
	    if(useNewInvoke) {
		return(String)
			  ref.invoke(this,$method_getStatusString_20,new Object[] {new Integer(index)},5205878414213663533L);
	    }
	    RemoteCall call = ref.newCall(this,operations,20,-6583073315057770875L);
	    try {
		ObjectOutput out = call.getOutputStream();
		out.writeInt(index);
	    }
	    catch (IOException e) {
		throw new MarshalException("error marshalling arguments",
					   e);
	    }
	    ref.invoke(call);
	    try {
		ObjectInput in = call.getInputStream();
		Object result = in.readObject();
		return(String) result;
	    }
	    catch (IOException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    }
	    catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    }
	    finally {
		ref.done(call);
	    }
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    /**
     * Returns a TimeZone. On the older path the deserialized object is cast, and a mismatch raises
     * ClassCastException.
     */
    public TimeZone getTimeZone
	()
	throws RemoteException {
	try {
	    if(useNewInvoke) {
		return(TimeZone)
			  ref.invoke(this,$method_getTimeZone_21,null,7274813919905420205L);
	    }
	    RemoteCall call = ref.newCall(this,operations,21,-6583073315057770875L);
	    ref.invoke(call);
	    try {
		ObjectInput in = call.getInputStream();
		Object result = in.readObject();
		return(TimeZone) result;
	    }
	    catch (IOException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    }
	    catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    }
	    finally {
		ref.done(call);
	    }
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    /**
     * Sends one boolean and returns a Vector. The boolean is boxed on one path and written as a
     * primitive on the other.
     */
    public Vector getWatershedLocations
	(boolean flag)
	throws RemoteException {
	try {
	    if(useNewInvoke) {
		// The shared Boolean.TRUE and Boolean.FALSE constants carry the flag, so no new wrapper
		// object is created per call.
		return(Vector)
			  ref.invoke(this,$method_getWatershedLocations_22,new Object[] {flag ? Boolean.TRUE : Boolean.FALSE},-6664871928842528718L);
	    }
	    RemoteCall call = ref.newCall(this,operations,22,-6583073315057770875L);
	    try {
		ObjectOutput out = call.getOutputStream();
		// The older path writes the flag as a single primitive with writeBoolean.
		out.writeBoolean(flag);
	    }
	    catch (IOException e) {
		throw new MarshalException("error marshalling arguments",
					   e);
	    }
	    ref.invoke(call);
	    try {
		ObjectInput in = call.getInputStream();
		Object result = in.readObject();
		return(Vector) result;
	    }
	    catch (IOException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    }
	    catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    }
	    finally {
		ref.done(call);
	    }
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    /**
     * Returns the server's workspace list as a raw Vector, with no element type enforced.
     */
    public Vector getWorkspaceList
	()
	throws RemoteException {
	try {
	    if(useNewInvoke) {
		return(Vector)
			  ref.invoke(this,$method_getWorkspaceList_23,null,5014884476775242417L);
	    }
	    RemoteCall call = ref.newCall(this,operations,23,-6583073315057770875L);
	    ref.invoke(call);
	    try {
		ObjectInput in = call.getInputStream();
		Object result = in.readObject();
		return(Vector) result;
	    }
	    catch (IOException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    }
	    catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    }
	    finally {
		ref.done(call);
	    }
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    /**
     * Sends two strings. Their order on the wire, first then second, must match the server
     * method's parameter order, or the values arrive swapped.
     */
    public Vector getWorkspaces
	(String first,String second)
	throws RemoteException {
	try {
	    if(useNewInvoke) {
		return(Vector)
			  ref.invoke(this,$method_getWorkspaces_24,new Object[] {first,second},109318346568116430L);
	    }
	    RemoteCall call = ref.newCall(this,operations,24,-6583073315057770875L);
	    try {
		ObjectOutput out = call.getOutputStream();
		out.writeObject(first);
		// The second string follows the first in the same request stream, before invoke.
		out.writeObject(second);
	    }
	    catch (IOException e) {
		throw new MarshalException("error marshalling arguments",
					   e);
	    }
	    ref.invoke(call);
	    try {
		ObjectInput in = call.getInputStream();
		Object result = in.readObject();
		return(Vector) result;
	    }
	    catch (IOException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    }
	    catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    }
	    finally {
		ref.done(call);
	    }
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    /**
     * Returns a boolean for a workspace type string. The two paths decode the reply differently.
     */
    public boolean hasChildWorkspaceType
	(String workspaceType)
	throws RemoteException {
	try {
	    if(useNewInvoke) {
		// The reflective invoke returns the boolean boxed as Boolean; casting to Boolean and
		// returning it as boolean unboxes it.
		return(Boolean)
			  ref.invoke(this,$method_hasChildWorkspaceType_25,new Object[] {workspaceType},-9065058340729462692L);
	    }
	    RemoteCall call = ref.newCall(this,operations,25,-6583073315057770875L);
	    try {
		ObjectOutput out = call.getOutputStream();
		out.writeObject(workspaceType);
	    }
	    catch (IOException e) {
		throw new MarshalException("error marshalling arguments",
					   e);
	    }
	    ref.invoke(call);
	    try {
		ObjectInput in = call.getInputStream();
		// The older path reads the reply as a primitive with readBoolean. No class needs loading,
		// so only IOException is mapped to UnmarshalException here.
		return in.readBoolean();
	    }
	    catch (IOException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    }
	    finally {
		ref.done(call);
	    }
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    /**
     * No-argument boolean query, decoded the same way as hasChildWorkspaceType.
     */
    public boolean isAclServer
	()
	throws RemoteException {
	try {
	    if(useNewInvoke) {
		return(Boolean)
			  ref.invoke(this,$method_isAclServer_26,null,-4615861297890971362L);
	    }
	    RemoteCall call = ref.newCall(this,operations,26,-6583073315057770875L);
	    ref.invoke(call);
	    try {
		ObjectInput in = call.getInputStream();
		return in.readBoolean();
	    }
	    catch (IOException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    }
	    finally {
		ref.done(call);
	    }
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    /**
     * Liveness check, dispatched through the Method taken from ServerCheck on the reflective path
     * and through operation 27 otherwise.
     */
    public boolean isAlive
	()
	throws RemoteException {
	try {
	    if(useNewInvoke) {
		return(Boolean)
			  ref.invoke(this,$method_isAlive_27,null,-7806089699036536482L);
	    }
	    RemoteCall call = ref.newCall(this,operations,27,-6583073315057770875L);
	    ref.invoke(call);
	    try {
		ObjectInput in = call.getInputStream();
		return in.readBoolean();
	    }
	    catch (IOException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    }
	    finally {
		ref.done(call);
	    }
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    /**
     * Returns the server's paused state as a primitive boolean; setPaused changes it.
     */
    public boolean isPaused
	()
	throws RemoteException {
	try {
	    if(useNewInvoke) {
		return(Boolean)
			  ref.invoke(this,$method_isPaused_28,null,12451020149590437L);
	    }
	    RemoteCall call = ref.newCall(this,operations,28,-6583073315057770875L);
	    ref.invoke(call);
	    try {
		ObjectInput in = call.getInputStream();
		return in.readBoolean();
	    }
	    catch (IOException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    }
	    finally {
		ref.done(call);
	    }
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    /**
     * No arguments and no return value: the older path is just newCall, invoke and done, with no
     * stream access at all.
     */
    public void loadLoggingConfiguration
	()
	throws RemoteException {
	try {
	    if(useNewInvoke) {
		// The result of invoke is ignored, because a void remote method returns nothing useful.
		ref.invoke(this,$method_loadLoggingConfiguration_29,null,5833457702205162868L);
	    } else {
		RemoteCall call = ref.newCall(this,operations,29,-6583073315057770875L);
		ref.invoke(call);
		// There is no finally here: done runs only when invoke returns normally.
		ref.done(call);
	    }
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    /**
     * Overload that sends a configuration string. Operation 30 selects it on the older path,
     * separate from the no-argument form at 29.
     */
    public void loadLoggingConfiguration
	(String configuration)
	throws RemoteException {
	try {
	    if(useNewInvoke) {
		ref.invoke(this,$method_loadLoggingConfiguration_30,new Object[] {configuration},8317190761868570424L);
	    } else {
		RemoteCall call = ref.newCall(this,operations,30,-6583073315057770875L);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject(configuration);
		}
		catch (IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		ref.done(call);
	    }
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    /**
     * Creates a workspace and returns it. This is the only method here that declares a checked
     * exception besides RemoteException, and that shapes its catch order.
     */
    public RmiWorkspace newWorkspace
	(String name,Identifier identifier,String text,int value,
	 int value2)
	throws WorkspaceExistsException,RemoteException {
	try {
	    if(useNewInvoke) {
		// Both ints are boxed into Integer objects alongside the three object arguments, in
		// parameter order.
		return(RmiWorkspace)
			  ref.invoke(this,$method_newWorkspace_31,new Object[] {name,identifier,text,new Integer(value),new Integer(value2)},4634581480366636937L);
	    }
	    RemoteCall call = ref.newCall(this,operations,31,-6583073315057770875L);
	    try {
		ObjectOutput out = call.getOutputStream();
		out.writeObject(name);
		out.writeObject(identifier);
		out.writeObject(text);
		// On the older path the two ints follow the three objects as raw primitives, the same
		// order as the parameter list.
		out.writeInt(value);
		out.writeInt(value2);
	    }
	    catch (IOException e) {
		throw new MarshalException("error marshalling arguments",
					   e);
	    }
	    ref.invoke(call);
	    try {
		ObjectInput in = call.getInputStream();
		Object result = in.readObject();
		return(RmiWorkspace) result;
	    }
	    catch (IOException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    }
	    catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    }
	    finally {
		ref.done(call);
	    }
	}
	catch (WorkspaceExistsException e) {
	    // This catch comes before the generic Exception catch. That lets WorkspaceExistsException
	    // from ref.invoke reach the caller as itself instead of being wrapped in
	    // UnexpectedException.
	    throw e;
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    /**
     * Six-argument overload returning a RemoteWrapper. It declares no WorkspaceExistsException, so
     * any checked exception other than RemoteException coming back is wrapped in
     * UnexpectedException.
     */
    public RemoteWrapper newWorkspace
	(String name,Identifier identifier,String text,
	 RemoteWrapper wrapper,int value,int value2)
	throws RemoteException {
	try {
	    if(useNewInvoke) {
		return(RemoteWrapper)
			  ref.invoke(this,$method_newWorkspace_32,new Object[] {name,identifier,text,wrapper,new Integer(value),new Integer(value2)},4065187666277849496L);
	    }
	    RemoteCall call = ref.newCall(this,operations,32,-6583073315057770875L);
	    try {
		ObjectOutput out = call.getOutputStream();
		out.writeObject(name);
		out.writeObject(identifier);
		out.writeObject(text);
		// The wrapper is written as an object between the text argument and the two ints,
		// following the declared parameter order.
		out.writeObject(wrapper);
		out.writeInt(value);
		out.writeInt(value2);
	    }
	    catch (IOException e) {
		throw new MarshalException("error marshalling arguments",
					   e);
	    }
	    ref.invoke(call);
	    try {
		ObjectInput in = call.getInputStream();
		Object result = in.readObject();
		return(RemoteWrapper) result;
	    }
	    catch (IOException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    }
	    catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    }
	    finally {
		ref.done(call);
	    }
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    /**
     * Opens a workspace using a name, an Identifier, a string and a RemoteWrapper, all written
     * with writeObject in that order.
     */
    public RmiWorkspace openWorkspace
	(String name,Identifier identifier,String text,
	 RemoteWrapper wrapper)
	throws RemoteException {
	try {
	    if(useNewInvoke) {
		return(RmiWorkspace)
			  ref.invoke(this,$method_openWorkspace_33,new Object[] {name,identifier,text,wrapper},-4476507193796107862L);
	    }
	    RemoteCall call = ref.newCall(this,operations,33,-6583073315057770875L);
	    try {
		ObjectOutput out = call.getOutputStream();
		out.writeObject(name);
		out.writeObject(identifier);
		out.writeObject(text);
		out.writeObject(wrapper);
	    }
	    catch (IOException e) {
		throw new MarshalException("error marshalling arguments",
					   e);
	    }
	    ref.invoke(call);
	    try {
		ObjectInput in = call.getInputStream();
		Object result = in.readObject();
		return(RmiWorkspace) result;
	    }
	    catch (IOException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    }
	    catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    }
	    finally {
		ref.done(call);
	    }
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    /**
     * Second openWorkspace overload, taking a Serializable in second position. It is distinguished
     * from the other overload by its parameter types on the reflective path and by operation 34 on
     * the older path.
     */
    public RmiWorkspace openWorkspace
	(String name,Serializable serializable,Identifier identifier,
	 String text)
	throws RemoteException {
	try {
	    if(useNewInvoke) {
		return(RmiWorkspace)
			  ref.invoke(this,$method_openWorkspace_34,new Object[] {name,serializable,identifier,text},-2597253675236136694L);
	    }
	    RemoteCall call = ref.newCall(this,operations,34,-6583073315057770875L);
	    try {
		ObjectOutput out = call.getOutputStream();
		out.writeObject(name);
		// The Serializable argument is written as given. Its runtime class must be loadable on the
		// server for the call to unmarshal there.
		out.writeObject(serializable);
		out.writeObject(identifier);
		out.writeObject(text);
	    }
	    catch (IOException e) {
		throw new MarshalException("error marshalling arguments",
					   e);
	    }
	    ref.invoke(call);
	    try {
		ObjectInput in = call.getInputStream();
		Object result = in.readObject();
		return(RmiWorkspace) result;
	    }
	    catch (IOException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    }
	    catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    }
	    finally {
		ref.done(call);
	    }
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    /**
     * Sends a path string and returns the server's string reply, using operation 35.
     */
    public String parsePathName
	(String pathName)
	throws RemoteException {
	try {
	    if(useNewInvoke) {
		return(String)
			  ref.invoke(this,$method_parsePathName_35,new Object[] {pathName},4355903755388786143L);
	    }
	    RemoteCall call = ref.newCall(this,operations,35,-6583073315057770875L);
	    try {
		ObjectOutput out = call.getOutputStream();
		out.writeObject(pathName);
	    }
	    catch (IOException e) {
		throw new MarshalException("error marshalling arguments",
					   e);
	    }
	    ref.invoke(call);
	    try {
		ObjectInput in = call.getInputStream();
		Object result = in.readObject();
		return(String) result;
	    }
	    catch (IOException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    }
	    catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    }
	    finally {
		ref.done(call);
	    }
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    /**
     * Asks the server to reload its ACL and returns the boolean result.
     */
    public boolean reloadAclFile
	()
	throws RemoteException {
	try {
	    if(useNewInvoke) {
		return(Boolean)
			  ref.invoke(this,$method_reloadAclFile_36,null,-7524683405665539593L);
	    }
	    RemoteCall call = ref.newCall(this,operations,36,-6583073315057770875L);
	    ref.invoke(call);
	    try {
		ObjectInput in = call.getInputStream();
		return in.readBoolean();
	    }
	    catch (IOException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    }
	    finally {
		ref.done(call);
	    }
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    /**
     * Counterpart of addControllableServerListener, sending the listener so the server can match
     * and remove it.
     */
    public void removeControllableServerListener
	(ControllableServerListener
	     listener)
	throws RemoteException {
	try {
	    if(useNewInvoke) {
		ref.invoke(this,$method_removeControllableServerListener_37,new Object[] {listener},8327014607429312886L);
	    } else {
		RemoteCall call = ref.newCall(this,operations,37,-6583073315057770875L);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject(listener);
		}
		catch (IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		ref.done(call);
	    }
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    /**
     * Sends a workspace name for removal; the call returns nothing and reads no reply stream.
     */
    public void removeWorkspace
	(String workspace)
	throws RemoteException {
	try {
	    if(useNewInvoke) {
		ref.invoke(this,$method_removeWorkspace_38,new Object[] {workspace},-7850099366365093089L);
	    } else {
		RemoteCall call = ref.newCall(this,operations,38,-6583073315057770875L);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject(workspace);
		}
		catch (IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		ref.done(call);
	    }
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    /**
     * Void call with no arguments, sent as operation 39 on the older path.
     */
    public void reregisterLoginListeners
	()
	throws RemoteException {
	try {
	    if(useNewInvoke) {
		ref.invoke(this,$method_reregisterLoginListeners_39,null,-4822061192761004034L);
	    } else {
		RemoteCall call = ref.newCall(this,operations,39,-6583073315057770875L);
		ref.invoke(call);
		ref.done(call);
	    }
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    public boolean setAclFile
	(AclFile aclFile)
	throws RemoteException {
	try {
	    if(useNewInvoke) {
		return(Boolean)
			  ref.invoke(this,$method_setAclFile_40,new Object[] {aclFile},-6072259021048065860L);
	    }
	    RemoteCall call = ref.newCall(this,operations,40,-6583073315057770875L);
	    try {
		ObjectOutput out = call.getOutputStream();
		out.writeObject(aclFile);
	    }
	    catch (IOException e) {
		throw new MarshalException("error marshalling arguments",
					   e);
	    }
	    ref.invoke(call);
	    try {
		ObjectInput in = call.getInputStream();
		return in.readBoolean();
	    }
	    catch (IOException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    }
	    finally {
		ref.done(call);
	    }
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    /**
     * Sends a client name and a MessageHandler, in that order. The handler must be serializable or
     * remote to be written.
     */
    public void setClientMsghandler
	(String client,MessageHandler handler)
	throws RemoteException {
	try {
	    if(useNewInvoke) {
		ref.invoke(this,$method_setClientMsghandler_41,new Object[] {client,handler},1412640728288166893L);
	    } else {
		RemoteCall call = ref.newCall(this,operations,41,-6583073315057770875L);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject(client);
		    out.writeObject(handler);
		}
		catch (IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		ref.done(call);
	    }
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    /**
     * Stores an error string on the server, which getError reads back; no reply is read.
     */
    public void setError
	(String error)
	throws RemoteException {
	try {
	    if(useNewInvoke) {
		ref.invoke(this,$method_setError_42,new Object[] {error},66505327152838572L);
	    } else {
		RemoteCall call = ref.newCall(this,operations,42,-6583073315057770875L);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject(error);
		}
		catch (IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		ref.done(call);
	    }
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    /**
     * Sends the desired paused state as a boolean and returns the server's boolean reply.
     */
    public boolean setPaused
	(boolean paused)
	throws RemoteException {
	try {
	    if(useNewInvoke) {
		return(Boolean)
			  ref.invoke(this,$method_setPaused_43,new Object[] {paused ? Boolean.TRUE : Boolean.FALSE},-8801639754562251130L);
	    }
	    RemoteCall call = ref.newCall(this,operations,43,-6583073315057770875L);
	    try {
		ObjectOutput out = call.getOutputStream();
		out.writeBoolean(paused);
	    }
	    catch (IOException e) {
		throw new MarshalException("error marshalling arguments",
					   e);
	    }
	    ref.invoke(call);
	    try {
		ObjectInput in = call.getInputStream();
		return in.readBoolean();
	    }
	    catch (IOException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    }
	    finally {
		ref.done(call);
	    }
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    /**
     * Sends two strings, first then second; there is no return value.
     */
    public void setServer
	(String first,String second)
	throws RemoteException {
	try {
	    if(useNewInvoke) {
		ref.invoke(this,$method_setServer_44,new Object[] {first,second},-8436422867113861603L);
	    } else {
		RemoteCall call = ref.newCall(this,operations,44,-6583073315057770875L);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject(first);
		    out.writeObject(second);
		}
		catch (IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		ref.done(call);
	    }
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    /**
     * Sends a whole Vector as one object and returns the server's boolean reply.
     */
    public boolean setWatershedLocations
	(Vector locations)
	throws RemoteException {
	try {
	    if(useNewInvoke) {
		return(Boolean)
			  ref.invoke(this,$method_setWatershedLocations_45,new Object[] {locations},5754879380532155194L);
	    }
	    RemoteCall call = ref.newCall(this,operations,45,-6583073315057770875L);
	    try {
		ObjectOutput out = call.getOutputStream();
		out.writeObject(locations);
	    }
	    catch (IOException e) {
		throw new MarshalException("error marshalling arguments",
					   e);
	    }
	    ref.invoke(call);
	    try {
		ObjectInput in = call.getInputStream();
		return in.readBoolean();
	    }
	    catch (IOException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    }
	    finally {
		ref.done(call);
	    }
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    /**
     * Sends two ints, as boxed Integers on one path or as two consecutive writeInt values on the
     * other, and returns a boolean read with readBoolean or unboxed from the invoke result.
     */
    public boolean shutdown
	(int first,int second)
	throws RemoteException {
	try {
	    if(useNewInvoke) {
		return(Boolean)
			  ref.invoke(this,$method_shutdown_46,new Object[] {new Integer(first),new Integer(second)},-3356363105831041926L);
	    }
	    RemoteCall call = ref.newCall(this,operations,46,-6583073315057770875L);
	    try {
		ObjectOutput out = call.getOutputStream();
		out.writeInt(first);
		out.writeInt(second);
	    }
	    catch (IOException e) {
		throw new MarshalException("error marshalling arguments",
					   e);
	    }
	    ref.invoke(call);
	    try {
		ObjectInput in = call.getInputStream();
		return in.readBoolean();
	    }
	    catch (IOException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    }
	    finally {
		ref.done(call);
	    }
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    /**
     * Returns a String array read as one object and cast, the same way as getBindingSites.
     */
    public String[] threadStatus
	()
	throws RemoteException {
	try {
	    if(useNewInvoke) {
		return(String[])
			  ref.invoke(this,$method_threadStatus_47,null,4688199014606177446L);
	    }
	    RemoteCall call = ref.newCall(this,operations,47,-6583073315057770875L);
	    ref.invoke(call);
	    try {
		ObjectInput in = call.getInputStream();
		Object result = in.readObject();
		return(String[]) result;
	    }
	    catch (IOException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    }
	    catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    }
	    finally {
		ref.done(call);
	    }
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    /**
     * Login callback carrying a UserIdKey; void, so the older path ends with done right after
     * invoke.
     */
    public void userLoggedIn
	(UserIdKey key)
	throws RemoteException {
	try {
	    if(useNewInvoke) {
		ref.invoke(this,$method_userLoggedIn_48,new Object[] {key},7677911128908295858L);
	    } else {
		RemoteCall call = ref.newCall(this,operations,48,-6583073315057770875L);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject(key);
		}
		catch (IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		ref.done(call);
	    }
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    /**
     * Logout callback keyed by UserIdKey, dispatched as operation 49 and declared on
     * RmiLoginListener.
     */
    public void userLoggedOut
	(UserIdKey key)
	throws RemoteException {
	try {
	    if(useNewInvoke) {
		ref.invoke(this,$method_userLoggedOut_49,new Object[] {key},4178263427813774332L);
	    } else {
		RemoteCall call = ref.newCall(this,operations,49,-6583073315057770875L);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject(key);
		}
		catch (IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		ref.done(call);
	    }
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    /**
     * String overload of userLoggedOut. Java picks between the two overloads from the argument's
     * static type, and this one always uses operation 50.
     */
    public void userLoggedOut
	(String user)
	throws RemoteException {
	try {
	    if(useNewInvoke) {
		ref.invoke(this,$method_userLoggedOut_50,new Object[] {user},8874254568362011659L);
	    } else {
		RemoteCall call = ref.newCall(this,operations,50,-6583073315057770875L);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject(user);
		}
		catch (IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		ref.done(call);
	    }
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
    /**
     * Asks whether a workspace exists for an Identifier and a string, and returns a primitive
     * boolean.
     */
    public boolean workspaceExists
	(Identifier identifier,String text)
	throws RemoteException {
	try {
	    if(useNewInvoke) {
		return(Boolean)
			  ref.invoke(this,$method_workspaceExists_51,new Object[] {identifier,text},7379915276834619650L);
	    }
	    RemoteCall call = ref.newCall(this,operations,51,-6583073315057770875L);
	    try {
		ObjectOutput out = call.getOutputStream();
		// The string is written after the identifier, matching the parameter order of this remote
		// method.
		out.writeObject(identifier);
		out.writeObject(text);
	    }
	    catch (IOException e) {
		throw new MarshalException("error marshalling arguments",
					   e);
	    }
	    ref.invoke(call);
	    try {
		ObjectInput in = call.getInputStream();
		return in.readBoolean();
	    }
	    catch (IOException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    }
	    finally {
		ref.done(call);
	    }
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}
    }
    
}
