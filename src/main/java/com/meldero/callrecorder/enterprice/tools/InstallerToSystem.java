package com.meldero.callrecorder.enterprice.tools;

public class InstallerToSystem {
}
