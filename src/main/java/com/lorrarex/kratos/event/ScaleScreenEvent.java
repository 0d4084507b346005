/*
 * Carries two flags fixed at construction; the isFlappyBird argument is stored as
 * isFlappyBirdStart and read through isFlappyBirdStart().
 */
package com.lorrarex.kratos.event;

public class ScaleScreenEvent
{
	private boolean isBig;
	private boolean isFlappyBirdStart;

	public ScaleScreenEvent(final boolean isBig, boolean isFlappyBird)
	{
		this.isBig = isBig;
		this.isFlappyBirdStart = isFlappyBird;
	}


	public boolean isBig()
	{
		return isBig;
	}

	public boolean isFlappyBirdStart()
	{
		return isFlappyBirdStart;
	}
}
