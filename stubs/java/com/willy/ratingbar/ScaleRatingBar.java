// A plain stand-in for com.willy.ratingbar.ScaleRatingBar (the SimpleRatingBar library), which no
// registry here serves: an ordinary RatingBar, so getRating()/setRating(float) and inflation work.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class ScaleRatingBar extends RatingBar {
  public ScaleRatingBar(Context context) {
    super(context);
  }

  public ScaleRatingBar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
