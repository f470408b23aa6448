package mono.android;

/**
 * Stand-in for the Xamarin.Android runtime's type manager, which can't run here: Activate makes the
 * managed peer of a Java object from its constructor's arguments, and Runtime finds it again.
 */
public class TypeManager
{
	// Keyed by identity, as XAttributedText.hashCode is itself forwarded to the peer.
	private static final java.util.Map<java.lang.Object, java.lang.Object> peers =
		java.util.Collections.synchronizedMap (new java.util.IdentityHashMap<> ());

	public static void Activate (java.lang.String p0, java.lang.String p1, java.lang.Object p2, java.lang.Object[] p3)
	{
		if ((p1.isEmpty () ? 0 : p1.split (":").length) != p3.length)
			throw new IllegalArgumentException ("The type list \"" + p1 + "\" does not match " + p3.length + " arguments");
		// The managed text keeps its characters and spans in a SpannableString. The managed label adds
		// nothing to its Java base, so it is its own peer and its calls go to the base class.
		peers.put (p2, p0.startsWith ("WeMakeApps.Xplat.UI.XAttributedText,")
			? new android.text.SpannableString (p3.length == 0 ? "" : (java.lang.CharSequence) p3[0])
			: p2);
	}

	static java.lang.Object peer (java.lang.Object p0)
	{
		return peers.get (p0);
	}
}
