package com.meldero.callrecorder.enterprice.tools;

public class RandomTime
{
}
