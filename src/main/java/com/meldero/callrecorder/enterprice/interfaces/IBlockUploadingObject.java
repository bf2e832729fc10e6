package com.meldero.callrecorder.enterprice.interfaces;

/**
 * An entity uploaded block by block.
 */
public interface IBlockUploadingObject {
}
