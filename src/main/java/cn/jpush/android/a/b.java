package cn.jpush.android.a;

import android.content.Context;
import android.telephony.CellLocation;
import android.telephony.NeighboringCellInfo;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;

import cn.jpush.android.util.x;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class b {
    // GSM cell id
    private int c;
    // location area code
    private int f;
    // mobile network code
    private int k;
    // mobile country code
    private int j;
    // set when the current cell is a GSM cell
    private boolean e;
    private TelephonyManager n;
    private PhoneStateListener h;
    // set once the cell data has been read
    boolean o;
    // set when CDMA base station data was found
    private boolean d;
    // base station latitude
    private double g;
    // base station longitude
    private double i;
    // CDMA system id
    private int m;
    // CDMA base station id
    private int b;
    // CDMA network id
    private int l;
    private ArrayList q = new ArrayList();
    // last CDMA station as text
    private String p;
    // signal strength of the current cell
    int a;
    private static final String z[];

    public b(Context context)
    {
        if(cn.jpush.android.util.a_2.c(context, z[0]))
        {
            h = new c(this);
            n = (TelephonyManager)context.getSystemService(z[1]);
            n.listen(h, 18);
        }
    }

    private String h()
    {
        CellLocation celllocation = n.getCellLocation();
        try
        {
            String operator = n.getNetworkOperator();
            int length = operator.length();
            if(length == 5)
            {
                j = Integer.parseInt(operator.substring(0, 3));
                k = Integer.parseInt(operator.substring(3, length));
            }
            if(n.getPhoneType() == 2)
            {
                o = true;
                if((celllocation instanceof CdmaCellLocation) && celllocation != null)
                {
                    CdmaCellLocation cdmacelllocation = (CdmaCellLocation)celllocation;
                    g = (double)cdmacelllocation.getBaseStationLatitude() / 14400D;
                    i = (double)cdmacelllocation.getBaseStationLongitude() / 14400D;
                    m = cdmacelllocation.getSystemId();
                    b = cdmacelllocation.getBaseStationId();
                    l = cdmacelllocation.getNetworkId();
                    (new StringBuilder()).append("").append(m).toString();
                    x.d();
                    (new StringBuilder()).append("").append(b).toString();
                    x.d();
                    (new StringBuilder()).append("").append(l).toString();
                    x.d();
                    a_2 station = new a_2();
                    station.a(b);
                    station.d(l);
                    station.c(m);
                    station.b(Integer.parseInt(operator.substring(0, 3)));
                    station.a(z[9]);
                    q.add(station);
                    (new StringBuilder()).append("").append(station.a()).toString();
                    x.c();
                    p = station.toString();
                    return p;
                }
            }
        }
        catch(Exception exception)
        {
            return null;
        }
        return null;
    }

    private int i()
    {
        if(!o)
        {
            j();
        }
        return c;
    }

    private void j()
    {
        e = false;
        d = false;
        c = 0;
        f = 0;
        j = 0;
        k = 0;
        // without the permission the constructor checks there is no TelephonyManager: no cell data
        CellLocation celllocation = n == null ? null : n.getCellLocation();
        if(celllocation != null)
        {
            if(n.getPhoneType() == 1 && (celllocation instanceof GsmCellLocation))
            {
                e = true;
                GsmCellLocation gsmcelllocation = (GsmCellLocation)celllocation;
                int gsmCid = gsmcelllocation.getCid();
                if(gsmCid > 0 && gsmCid != 0xffff)
                {
                    c = gsmCid;
                    f = gsmcelllocation.getLac();
                }
            }
            try
            {
                String operator = n.getNetworkOperator();
                int length = operator.length();
                if(length == 5)
                {
                    j = Integer.parseInt(operator.substring(0, 3));
                    k = Integer.parseInt(operator.substring(3, length));
                }
                if(n.getPhoneType() == 2)
                {
                    if(celllocation instanceof CdmaCellLocation)
                    {
                        if(celllocation != null)
                        {
                            CdmaCellLocation cdmacelllocation = (CdmaCellLocation)celllocation;
                            g = (double)cdmacelllocation.getBaseStationLatitude() / 14400D;
                            i = (double)cdmacelllocation.getBaseStationLongitude() / 14400D;
                            m = cdmacelllocation.getSystemId();
                            b = cdmacelllocation.getBaseStationId();
                            l = cdmacelllocation.getNetworkId();
                            (new StringBuilder()).append("").append(m).toString();
                            x.d();
                            (new StringBuilder()).append("").append(b).toString();
                            x.d();
                            (new StringBuilder()).append("").append(l).toString();
                            x.d();
                            a_2 station = new a_2();
                            station.a(b);
                            station.d(l);
                            station.c(m);
                            if(operator != null && operator.length() >= 3)
                            {
                                station.b(Integer.parseInt(operator.substring(0, 3)));
                            }
                            station.a(z[9]);
                            q.add(station);
                            (new StringBuilder()).append("").append(station.a()).toString();
                            x.c();
                            p = station.toString();
                            d = true;
                        }
                    } else
                    {
                        // read the CDMA values through reflection on other location types
                        Class locationClass = celllocation.getClass();
                        Class noParams[] = new Class[0];
                        Method baseStationIdGetter = locationClass.getMethod(z[11], noParams);
                        Method systemIdGetter = locationClass.getMethod(z[13], noParams);
                        Method networkIdGetter = locationClass.getMethod(z[12], noParams);
                        Object noArgs[] = new Object[0];
                        b = ((Integer)baseStationIdGetter.invoke(celllocation, noArgs)).intValue();
                        m = ((Integer)systemIdGetter.invoke(celllocation, noArgs)).intValue();
                        l = ((Integer)networkIdGetter.invoke(celllocation, noArgs)).intValue();
                        Method latitudeGetter = locationClass.getMethod(z[8], noParams);
                        Method longitudeGetter = locationClass.getMethod(z[10], noParams);
                        g = ((Integer)latitudeGetter.invoke(celllocation, noArgs)).intValue();
                        i = ((Integer)longitudeGetter.invoke(celllocation, noArgs)).intValue();
                        d = true;
                    }
                }
            }
            catch(Exception exception)
            {
                x.j();
            }
        }
    }

    public final int a()
    {
        if(!o)
        {
            j();
        }
        return b;
    }

    public final JSONArray b()
    {
        if(n == null)
        {
            return null;
        }
        CellLocation celllocation = n.getCellLocation();
        try
        {
            String operator = n.getNetworkOperator();
            int length = operator.length();
            if(length == 5)
            {
                j = Integer.parseInt(operator.substring(0, 3));
                k = Integer.parseInt(operator.substring(3, length));
            }
            if(n.getPhoneType() == 2)
            {
                o = true;
                if((celllocation instanceof CdmaCellLocation) && celllocation != null)
                {
                    CdmaCellLocation cdmacelllocation = (CdmaCellLocation)celllocation;
                    g = (double)cdmacelllocation.getBaseStationLatitude() / 14400D;
                    i = (double)cdmacelllocation.getBaseStationLongitude() / 14400D;
                    m = cdmacelllocation.getSystemId();
                    b = cdmacelllocation.getBaseStationId();
                    l = cdmacelllocation.getNetworkId();
                    (new StringBuilder()).append("").append(m).toString();
                    x.d();
                    (new StringBuilder()).append("").append(b).toString();
                    x.d();
                    (new StringBuilder()).append("").append(l).toString();
                    x.d();
                    a_2 station = new a_2();
                    station.a(b);
                    station.d(l);
                    station.c(m);
                    station.b(Integer.parseInt(operator.substring(0, 3)));
                    station.a(z[9]);
                    q.add(station);
                    return station.b();
                }
            }
        }
        catch(Exception exception)
        {
            return null;
        }
        return null;
    }

    public final JSONArray c()
    {
        JSONArray jsonarray = new JSONArray();
        int cellIds[] = d();
        if(!o)
        {
            j();
        }
        double lac = f;
        if(!o)
        {
            j();
        }
        int mcc = j;
        if(!o)
        {
            j();
        }
        int mnc = k;
        if(cellIds == null || cellIds.length < 2)
        {
            cellIds = (new int[] {
                c, -60
            });
        }
        for(int index = 0; index < cellIds.length && index <= 4; index += 2)
        {
            // a signal of 0..31 is in ASU and becomes dBm; the fallback's -60 is dBm already
            int signal = cellIds[index + 1];
            if(signal >= 0 && signal <= 31)
            {
                signal = signal * 2 - 113;
            }
            try
            {
                JSONObject jsonobject = new JSONObject();
                jsonobject.put(z[4], cellIds[index]);
                jsonobject.put(z[7], lac);
                jsonobject.put(z[3], mcc);
                jsonobject.put(z[6], mnc);
                jsonobject.put(z[2], signal);
                jsonobject.put(z[5], 0);
                jsonarray.put(jsonobject);
            }
            catch(Exception exception)
            {
                exception.getMessage();
                x.f();
            }
        }
        if(e())
        {
            try
            {
                JSONObject jsonobject = new JSONObject(h());
                jsonarray = (new JSONArray()).put(jsonobject);
            }
            catch(JSONException ignored) { }
        }
        return jsonarray;
    }

    public final int[] d()
    {
        if(i() == 0)
        {
            return new int[0];
        }
        List list = n.getNeighboringCellInfo();
        if(list == null || list.size() == 0)
        {
            return (new int[] {
                i()
            });
        }
        // pairs of cell id and signal strength, starting with the current cell
        int ids[] = new int[2 + 2 * list.size()];
        ids[0] = i();
        ids[1] = a;
        int count = 2;
        Iterator iterator = list.iterator();
        do
        {
            if(!iterator.hasNext())
            {
                break;
            }
            NeighboringCellInfo neighboringcellinfo = (NeighboringCellInfo)iterator.next();
            int cellId = neighboringcellinfo.getCid();
            if(cellId > 0 && cellId != 0xffff)
            {
                int next = count + 1;
                ids[count] = cellId;
                count = next + 1;
                ids[next] = neighboringcellinfo.getRssi();
            }
        } while(true);
        int trimmed[] = new int[count];
        System.arraycopy(ids, 0, trimmed, 0, count);
        return trimmed;
    }

    public final boolean e()
    {
        if(!o)
        {
            j();
        }
        return d;
    }

    public final boolean f()
    {
        if(!o)
        {
            j();
        }
        return e;
    }

    public final float g()
    {
        if(!e() && f())
        {
            d();
        }
        return 1.0653532E09F;
    }

    static
    {
        String decoded[] = new String[14];
        int index = 0;
        String encoded = "";
        int step = -1;
        outer:
        while(true)
        {
            char chars[] = encoded.toCharArray();
            int length = chars.length;
            int pos = 0;
            int checked;
            if(length <= 1)
            {
                checked = 0;
            } else
            {
                checked = 1;
            }
            while(true)
            {
                if(checked == 0)
                {
                    int keyPos = pos;
                    char buffer[] = chars;
                    while(true)
                    {
                        char original = buffer[pos];
                        int key;
                        switch(keyPos % 5)
                        {
                        case 0:
                            key = 85;
                            break;

                        case 1:
                            key = 44;
                            break;

                        case 2:
                            key = 63;
                            break;

                        case 3:
                            key = 49;
                            break;

                        default:
                            key = 33;
                            break;
                        }
                        buffer[pos] = (char)(key ^ original);
                        pos = keyPos + 1;
                        if(length != 0)
                        {
                            break;
                        }
                        buffer = chars;
                        keyPos = pos;
                        pos = length;
                    }
                    checked = 1;
                    continue;
                }
                if(length <= pos)
                {
                    String value = (new String(chars)).intern();
                    switch(step)
                    {
                    case 0:
                        decoded[index] = value;
                        index = 2;
                        encoded = "";
                        step = 1;
                        continue outer;

                    case 1:
                        decoded[index] = value;
                        index = 3;
                        encoded = "";
                        step = 2;
                        continue outer;

                    case 2:
                        decoded[index] = value;
                        index = 4;
                        encoded = "";
                        step = 3;
                        continue outer;

                    case 3:
                        decoded[index] = value;
                        index = 5;
                        encoded = "";
                        step = 4;
                        continue outer;

                    case 4:
                        decoded[index] = value;
                        index = 6;
                        encoded = "";
                        step = 5;
                        continue outer;

                    case 5:
                        decoded[index] = value;
                        index = 7;
                        encoded = "";
                        step = 6;
                        continue outer;

                    case 6:
                        decoded[index] = value;
                        index = 8;
                        encoded = "";
                        step = 7;
                        continue outer;

                    case 7:
                        decoded[index] = value;
                        index = 9;
                        encoded = "";
                        step = 8;
                        continue outer;

                    case 8:
                        decoded[index] = value;
                        index = 10;
                        encoded = "";
                        step = 9;
                        continue outer;

                    case 9:
                        decoded[index] = value;
                        index = 11;
                        encoded = "";
                        step = 10;
                        continue outer;

                    case 10:
                        decoded[index] = value;
                        index = 12;
                        encoded = "";
                        step = 11;
                        continue outer;

                    case 11:
                        decoded[index] = value;
                        index = 13;
                        encoded = "";
                        step = 12;
                        continue outer;

                    case 12:
                        decoded[index] = value;
                        z = decoded;
                        break outer;

                    default:
                        decoded[index] = value;
                        index = 1;
                        encoded = "";
                        step = 0;
                        continue outer;
                    }
                }
                checked = 0;
            }
        }
    }
}
