package com.meldero.callrecorder.enterprice.ui;

/**
 * The screen a searchable list searches for (ActivitySearch); the lists keep it while they show
 * its results.
 */
public interface ISearchHolder {
}
