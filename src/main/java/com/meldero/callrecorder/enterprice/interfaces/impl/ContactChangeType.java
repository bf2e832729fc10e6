/*
 * Lists the three kinds of contact change: add, delete and update.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

enum ContactChangeType {
	Add, Delete, Update
}
