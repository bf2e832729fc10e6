package com.meldero.callrecorder.enterprise2;

public final class R$xml
{
  public static final int lockourscreen = 2131034112;
}
