/*
 * Connects an Android label view to a managed peer object. Each constructor builds the Java view
 * and then asks the runtime to create the matching managed object. onPreDraw is answered entirely
 * by native code.
 */
package obmerio;

public class XAttributedLabel
	extends crc648020bd9fc38b32de.XLabel
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	// Binds the native methods below to their managed handlers.
	static {
		__md_methods = 
			"n_onPreDraw:()Z:GetOnPreDrawHandler\n" +
			"";
		mono.android.Runtime.register ("WeMakeApps.Xplat.UI.XAttributedLabel, WeMakeApps.Xplat.UI.AttributedLabel", XAttributedLabel.class, __md_methods);
	}


	public XAttributedLabel (android.content.Context p0, android.util.AttributeSet p1, int p2)
	{
		super (p0, p1, p2);
		// This runs only when the object is exactly this class, so a subclass instance skips
		// activation here. The second string lists the constructor's parameter types, separated by
		// colons, in the same order as the argument array.
		if (getClass () == XAttributedLabel.class) {
			mono.android.TypeManager.Activate ("WeMakeApps.Xplat.UI.XAttributedLabel, WeMakeApps.Xplat.UI.AttributedLabel", 
					"Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, System.Private.CoreLib", 
					this, new java.lang.Object[] { p0, p1, p2 });
		}
	}


	public XAttributedLabel (android.content.Context p0, android.util.AttributeSet p1)
	{
		super (p0, p1);
		if (getClass () == XAttributedLabel.class) {
			mono.android.TypeManager.Activate ("WeMakeApps.Xplat.UI.XAttributedLabel, WeMakeApps.Xplat.UI.AttributedLabel", 
					"Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android",
					this, new java.lang.Object[] { p0, p1 });
		}
	}


	public XAttributedLabel (android.content.Context p0)
	{
		super (p0);
		if (getClass () == XAttributedLabel.class) {
			mono.android.TypeManager.Activate ("WeMakeApps.Xplat.UI.XAttributedLabel, WeMakeApps.Xplat.UI.AttributedLabel", 
					"Android.Content.Context, Mono.Android",
					this, new java.lang.Object[] { p0 });
		}
	}


	public boolean onPreDraw ()
	{
		// The pre-draw result comes wholly from the handler registered in the static block.
		return n_onPreDraw ();
	}

	private native boolean n_onPreDraw ();

	/**
	 * The list is created on the first add and holds strong references to the added objects.
	 * Duplicates are kept.
	 */
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		// Before the first add there is no list, and nothing happens.
		if (refList != null)
			refList.clear ();
	}
}
