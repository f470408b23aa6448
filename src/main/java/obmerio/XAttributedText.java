/*
 * Presents text with spans to Android as a Spannable CharSequence whose reads and writes are all
 * answered by native code. Each public method passes its arguments unchanged to a private native
 * counterpart registered in the static block. The Java object stores no text or spans of its own.
 * The constructors create the managed peer and hand it their argument. The reference list keeps
 * added objects reachable while this object is.
 */
package obmerio;

public class XAttributedText
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		android.text.Spannable,
		android.text.Spanned,
		java.lang.CharSequence
{
	public static final String __md_methods;
	// Binds the native methods below to their managed handlers.
	static {
		// Each entry reads name:JNI signature:handler, and interface methods add the invoker type
		// that holds the handler. For example, n_charAt:(I)C takes an int and returns a char.
		// Every entry ends with a newline.
		__md_methods = 
			"n_toString:()Ljava/lang/String;:GetToStringHandler\n" +
			"n_hashCode:()I:GetGetHashCodeHandler\n" +
			"n_removeSpan:(Ljava/lang/Object;)V:GetRemoveSpan_Ljava_lang_Object_Handler:Android.Text.ISpannableInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\n" +
			"n_setSpan:(Ljava/lang/Object;III)V:GetSetSpan_Ljava_lang_Object_IIIHandler:Android.Text.ISpannableInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\n" +
			"n_getSpanEnd:(Ljava/lang/Object;)I:GetGetSpanEnd_Ljava_lang_Object_Handler:Android.Text.ISpannedInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\n" +
			"n_getSpanFlags:(Ljava/lang/Object;)I:GetGetSpanFlags_Ljava_lang_Object_Handler:Android.Text.ISpannedInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\n" +
			"n_getSpans:(IILjava/lang/Class;)[Ljava/lang/Object;:GetGetSpans_IILjava_lang_Class_Handler:Android.Text.ISpannedInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\n" +
			"n_getSpanStart:(Ljava/lang/Object;)I:GetGetSpanStart_Ljava_lang_Object_Handler:Android.Text.ISpannedInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\n" +
			"n_nextSpanTransition:(IILjava/lang/Class;)I:GetNextSpanTransition_IILjava_lang_Class_Handler:Android.Text.ISpannedInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\n" +
			"n_isEmpty:()Z:GetIsEmptyHandler:Java.Lang.ICharSequence, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\n" +
			"n_charAt:(I)C:GetCharAt_IHandler:Java.Lang.ICharSequenceInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\n" +
			"n_length:()I:GetLengthHandler:Java.Lang.ICharSequenceInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\n" +
			"n_subSequence:(II)Ljava/lang/CharSequence;:GetSubSequence_IIHandler:Java.Lang.ICharSequenceInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\n" +
			"";
		mono.android.Runtime.register ("WeMakeApps.Xplat.UI.XAttributedText, WeMakeApps.Xplat.UI.AttributedLabel", XAttributedText.class, __md_methods);
	}


	public XAttributedText ()
	{
		super ();
		if (getClass () == XAttributedText.class) {
			// As in the other constructors, activation runs only for an exact XAttributedText, not
			// for a subclass.
			mono.android.TypeManager.Activate ("WeMakeApps.Xplat.UI.XAttributedText, WeMakeApps.Xplat.UI.AttributedLabel", "", this, new java.lang.Object[] {  });
		}
	}


	public XAttributedText (java.lang.String p0)
	{
		// The string is not passed to the Object constructor. It reaches the managed peer only
		// through the activation arguments below.
		super ();
		if (getClass () == XAttributedText.class) {
			mono.android.TypeManager.Activate ("WeMakeApps.Xplat.UI.XAttributedText, WeMakeApps.Xplat.UI.AttributedLabel", "System.String, System.Private.CoreLib", this, new java.lang.Object[] { p0 });
		}
	}


	public XAttributedText (android.text.Spannable p0)
	{
		// Likewise, the Spannable goes only to the managed peer, and no Java field keeps it.
		super ();
		if (getClass () == XAttributedText.class) {
			mono.android.TypeManager.Activate ("WeMakeApps.Xplat.UI.XAttributedText, WeMakeApps.Xplat.UI.AttributedLabel", "Android.Text.ISpannable, Mono.Android", this, new java.lang.Object[] { p0 });
		}
	}


	public java.lang.String toString ()
	{
		return n_toString ();
	}

	private native java.lang.String n_toString ();


	public int hashCode ()
	{
		return n_hashCode ();
	}

	private native int n_hashCode ();


	public void removeSpan (java.lang.Object p0)
	{
		n_removeSpan (p0);
	}

	private native void n_removeSpan (java.lang.Object p0);


	public void setSpan (java.lang.Object p0, int p1, int p2, int p3)
	{
		// Under the Spannable contract, p0 is the span object, p1 and p2 are its start and end
		// offsets, and p3 holds its flags.
		n_setSpan (p0, p1, p2, p3);
	}

	private native void n_setSpan (java.lang.Object p0, int p1, int p2, int p3);


	public int getSpanEnd (java.lang.Object p0)
	{
		return n_getSpanEnd (p0);
	}

	private native int n_getSpanEnd (java.lang.Object p0);


	public int getSpanFlags (java.lang.Object p0)
	{
		return n_getSpanFlags (p0);
	}

	private native int n_getSpanFlags (java.lang.Object p0);


	/**
	 * Under Spanned.getSpans, p0 and p1 bound the range and p2 is the span type to match. The
	 * array is whatever the handler returns.
	 */
	public java.lang.Object[] getSpans (int p0, int p1, java.lang.Class p2)
	{
		return n_getSpans (p0, p1, p2);
	}

	private native java.lang.Object[] n_getSpans (int p0, int p1, java.lang.Class p2);


	public int getSpanStart (java.lang.Object p0)
	{
		return n_getSpanStart (p0);
	}

	private native int n_getSpanStart (java.lang.Object p0);


	public int nextSpanTransition (int p0, int p1, java.lang.Class p2)
	{
		// p0 is the start offset, p1 the limit and p2 the span type. The handler computes the next
		// offset where such a span begins or ends.
		return n_nextSpanTransition (p0, p1, p2);
	}

	private native int n_nextSpanTransition (int p0, int p1, java.lang.Class p2);


	public boolean isEmpty ()
	{
		return n_isEmpty ();
	}

	private native boolean n_isEmpty ();


	public char charAt (int p0)
	{
		return n_charAt (p0);
	}

	private native char n_charAt (int p0);


	public int length ()
	{
		return n_length ();
	}

	private native int n_length ();


	public java.lang.CharSequence subSequence (int p0, int p1)
	{
		// The handler builds the returned CharSequence for the range from p0 to p1.
		return n_subSequence (p0, p1);
	}

	private native java.lang.CharSequence n_subSequence (int p0, int p1);

	/**
	 * The list is created on first use and pins added objects so that they stay reachable.
	 * Clearing it keeps the list for later adds.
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
		if (refList != null)
			refList.clear ();
	}
}
