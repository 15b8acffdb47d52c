package com.ixmetor.photoeditor.collagemaker.image.editor;

/**
 * Ids of the variables the app's bound layouts declare, as passed to setVariable and
 * notifyPropertyChanged. 0 stands for all of them.
 */
public class BR {
    public static final int _all = 0;
    public static final int clickHandlers = 1;
    public static final int viewModel = 2;
}
