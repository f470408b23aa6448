package mono.android;

/**
 * Stand-in for the Xamarin.Android runtime's interface of a Java object with a managed peer: the
 * runtime can't run here.
 */
public interface IGCUserPeer
{
	void monodroidAddReference (java.lang.Object obj);
	void monodroidClearReferences ();
}
