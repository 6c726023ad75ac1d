package e;

import ixvelio.app.magiccut.R;

/** The app's styleable attribute arrays under their minified name: f is SnapBoundaryView. */
public final class a_2 {
    public static final int[] f = R.styleable.SnapBoundaryView;
}
