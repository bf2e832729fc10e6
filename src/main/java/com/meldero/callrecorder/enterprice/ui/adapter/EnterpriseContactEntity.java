/*
 * Declares an empty class with no fields or methods.
 */
package com.meldero.callrecorder.enterprice.ui.adapter;

public class EnterpriseContactEntity {
}
