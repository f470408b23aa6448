package mono.android;

/**
 * Stand-in for the Xamarin.Android runtime, which can't run here.
 */
public class Runtime
{
	public static void register (java.lang.String p0, java.lang.Class p1, java.lang.String p2)
	{
	}
}
