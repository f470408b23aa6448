package mono.android;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Stand-in for the Xamarin.Android runtime, which can't run here. register binds each native method
 * that a registration string lists to an entry point of its own in stubs/runtime.c, and invoke
 * stands in for the managed handler that the entry point calls.
 */
public class Runtime
{
	static {
		System.loadLibrary ("monostub");
	}

	// By entry point: the registering class, the method's name without n_ and its type.
	private static final java.util.ArrayList<java.lang.Object[]> handlers = new java.util.ArrayList<> ();

	public static synchronized void register (java.lang.String p0, java.lang.Class p1, java.lang.String p2)
	{
		// Each line is name:JNI signature:handler[:invoker].
		for (java.lang.String line : p2.split ("\n")) {
			if (line.isEmpty ())
				continue;
			java.lang.String[] f = line.split (":");
			handlers.add (new java.lang.Object[] { p1, f[0].substring (2), MethodType.fromMethodDescriptorString (f[1], p1.getClassLoader ()) });
			bind (p1, f[0], f[1], handlers.size () - 1);
		}
	}

	private static native void bind (java.lang.Class p0, java.lang.String p1, java.lang.String p2, int p3);

	// Calls the peer's method of the same name and type; where the object is its own peer, its base
	// class's method, non-virtually. A primitive result goes back as a Long.
	private static java.lang.Object invoke (int p0, java.lang.Object p1, java.lang.Object[] p2) throws Throwable
	{
		java.lang.Object[] h;
		synchronized (Runtime.class) {
			h = handlers.get (p0);
		}
		java.lang.Class c = (java.lang.Class) h[0];
		MethodType t = (MethodType) h[2];
		java.lang.Object peer = TypeManager.peer (p1);
		MethodHandle m = (peer == p1
			? MethodHandles.privateLookupIn (c, MethodHandles.lookup ()).findSpecial (c.getSuperclass (), (java.lang.String) h[1], t, c)
			: MethodHandles.publicLookup ().findVirtual (peer.getClass (), (java.lang.String) h[1], t)).bindTo (peer);
		if (t.returnType ().isPrimitive () && t.returnType () != void.class)
			m = MethodHandles.explicitCastArguments (m, m.type ().changeReturnType (long.class));
		return m.invokeWithArguments (p2);
	}
}
