/*
 * Declares a class with no fields, constructors or methods of its own.
 */
package com.meldero.callrecorder.enterprice.ui.adapter;

class EmptyMarker {
}
