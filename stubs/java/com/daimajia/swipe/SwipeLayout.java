// A plain stand-in for com.daimajia.swipe.SwipeLayout (AndroidSwipeLayout), which is served here
// only built on the pre-AndroidX support library: an ordinary FrameLayout with no swiping.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SwipeLayout extends FrameLayout {
  public SwipeLayout(Context context) {
    super(context);
  }

  public SwipeLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
