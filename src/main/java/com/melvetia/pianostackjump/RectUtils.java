/*
 * Tests whether a point lies in a rectangle, counting points on any edge as inside.
 */
package com.melvetia.pianostackjump;

import com.badlogic.gdx.math.Rectangle;

public class RectUtils {
	
	public static boolean containsPoint(Rectangle rectangle, float x, float y) {
		
		return rectangle.x <= x &&
				rectangle.x + rectangle.width >= x &&
				rectangle.y <= y &&
				rectangle.y + rectangle.height >= y;
		
	}

}
