package crc648020bd9fc38b32de;

/**
 * Java side of the managed label that XAttributedLabel derives from: a label view.
 */
public class XLabel
	extends android.widget.TextView
{
	public XLabel (android.content.Context p0, android.util.AttributeSet p1, int p2)
	{
		super (p0, p1, p2);
	}


	public XLabel (android.content.Context p0, android.util.AttributeSet p1)
	{
		super (p0, p1);
	}


	public XLabel (android.content.Context p0)
	{
		super (p0);
	}
}
