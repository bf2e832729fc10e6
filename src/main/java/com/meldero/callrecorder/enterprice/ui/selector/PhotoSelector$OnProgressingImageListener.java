package com.meldero.callrecorder.enterprice.ui.selector;

/**
 * Adds nothing; PhotoSelector's listener field is declared with this type.
 */
public interface PhotoSelector$OnProgressingImageListener extends PhotoSelector$OnImageCapturedListener {

}
