/*
 * Runs the collector's uploadSolution on its own thread, so the caller does not wait for it.
 */
package com.meldero.callrecorder.enterprice.tools;

class SolutionCollectorThread extends Thread {

	final CGRecordSolutionCollector collector;
	
	SolutionCollectorThread(CGRecordSolutionCollector collector) {
		this.collector = collector;
	}
	
	@Override
	public void run() {
		collector.uploadSolution();
	}
	
}
