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
    private int gsmCellId;
    // location area code
    private int areaCode;
    // mobile network code
    private int networkCode;
    // mobile country code
    private int countryCode;
    // set when the current cell is a GSM cell
    private boolean isGsm;
    private TelephonyManager telephonyManager;
    private PhoneStateListener stateListener;
    // set once the cell data has been read
    boolean cellDataRead;
    // set when CDMA base station data was found
    private boolean cdmaFound;
    // base station latitude
    private double stationLatitude;
    // base station longitude
    private double stationLongitude;
    // CDMA system id
    private int systemId;
    // CDMA base station id
    private int stationId;
    // CDMA network id
    private int networkId;
    private ArrayList stations = new ArrayList();
    // last CDMA station as text
    private String lastStation;
    // signal strength of the current cell
    int signalStrength;
    private static final String z[];

    public b(Context context)
    {
        if(cn.jpush.android.util.a_2.c(context, z[0]))
        {
            stateListener = new c(this);
            telephonyManager = (TelephonyManager)context.getSystemService(z[1]);
            telephonyManager.listen(stateListener, PhoneStateListener.LISTEN_CELL_LOCATION | PhoneStateListener.LISTEN_SIGNAL_STRENGTH);
        }
    }

    private String h()
    {
        CellLocation cellLocation = telephonyManager.getCellLocation();
        try
        {
            String operator = telephonyManager.getNetworkOperator();
            int length = operator.length();
            if(length == 5)
            {
                countryCode = Integer.parseInt(operator.substring(0, 3));
                networkCode = Integer.parseInt(operator.substring(3, length));
            }
            if(telephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_CDMA)
            {
                cellDataRead = true;
                if((cellLocation instanceof CdmaCellLocation) && cellLocation != null)
                {
                    CdmaCellLocation cdmaLocation = (CdmaCellLocation)cellLocation;
                    stationLatitude = (double)cdmaLocation.getBaseStationLatitude() / 14400D;
                    stationLongitude = (double)cdmaLocation.getBaseStationLongitude() / 14400D;
                    systemId = cdmaLocation.getSystemId();
                    stationId = cdmaLocation.getBaseStationId();
                    networkId = cdmaLocation.getNetworkId();
                    (new StringBuilder()).append("").append(systemId).toString();
                    x.d();
                    (new StringBuilder()).append("").append(stationId).toString();
                    x.d();
                    (new StringBuilder()).append("").append(networkId).toString();
                    x.d();
                    a_2 station = new a_2();
                    station.a(stationId);
                    station.d(networkId);
                    station.c(systemId);
                    station.b(Integer.parseInt(operator.substring(0, 3)));
                    station.a(z[9]);
                    stations.add(station);
                    (new StringBuilder()).append("").append(station.a()).toString();
                    x.c();
                    lastStation = station.toString();
                    return lastStation;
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
        if(!cellDataRead)
        {
            j();
        }
        return gsmCellId;
    }

    private void j()
    {
        isGsm = false;
        cdmaFound = false;
        gsmCellId = 0;
        areaCode = 0;
        countryCode = 0;
        networkCode = 0;
        // without the permission the constructor checks there is no TelephonyManager: no cell data
        CellLocation cellLocation = telephonyManager == null ? null : telephonyManager.getCellLocation();
        if(cellLocation != null)
        {
            if(telephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_GSM && (cellLocation instanceof GsmCellLocation))
            {
                isGsm = true;
                GsmCellLocation gsmLocation = (GsmCellLocation)cellLocation;
                int gsmCid = gsmLocation.getCid();
                if(gsmCid > 0 && gsmCid != 0xffff)
                {
                    gsmCellId = gsmCid;
                    areaCode = gsmLocation.getLac();
                }
            }
            try
            {
                String operator = telephonyManager.getNetworkOperator();
                int length = operator.length();
                if(length == 5)
                {
                    countryCode = Integer.parseInt(operator.substring(0, 3));
                    networkCode = Integer.parseInt(operator.substring(3, length));
                }
                if(telephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_CDMA)
                {
                    if(cellLocation instanceof CdmaCellLocation)
                    {
                        if(cellLocation != null)
                        {
                            CdmaCellLocation cdmaLocation = (CdmaCellLocation)cellLocation;
                            stationLatitude = (double)cdmaLocation.getBaseStationLatitude() / 14400D;
                            stationLongitude = (double)cdmaLocation.getBaseStationLongitude() / 14400D;
                            systemId = cdmaLocation.getSystemId();
                            stationId = cdmaLocation.getBaseStationId();
                            networkId = cdmaLocation.getNetworkId();
                            (new StringBuilder()).append("").append(systemId).toString();
                            x.d();
                            (new StringBuilder()).append("").append(stationId).toString();
                            x.d();
                            (new StringBuilder()).append("").append(networkId).toString();
                            x.d();
                            a_2 station = new a_2();
                            station.a(stationId);
                            station.d(networkId);
                            station.c(systemId);
                            if(operator != null && operator.length() >= 3)
                            {
                                station.b(Integer.parseInt(operator.substring(0, 3)));
                            }
                            station.a(z[9]);
                            stations.add(station);
                            (new StringBuilder()).append("").append(station.a()).toString();
                            x.c();
                            lastStation = station.toString();
                            cdmaFound = true;
                        }
                    } else
                    {
                        // read the CDMA values through reflection on other location types
                        Class locationClass = cellLocation.getClass();
                        Class noParams[] = new Class[0];
                        Method baseStationIdGetter = locationClass.getMethod(z[11], noParams);
                        Method systemIdGetter = locationClass.getMethod(z[13], noParams);
                        Method networkIdGetter = locationClass.getMethod(z[12], noParams);
                        Object noArgs[] = new Object[0];
                        stationId = ((Integer)baseStationIdGetter.invoke(cellLocation, noArgs)).intValue();
                        systemId = ((Integer)systemIdGetter.invoke(cellLocation, noArgs)).intValue();
                        networkId = ((Integer)networkIdGetter.invoke(cellLocation, noArgs)).intValue();
                        Method latitudeGetter = locationClass.getMethod(z[8], noParams);
                        Method longitudeGetter = locationClass.getMethod(z[10], noParams);
                        stationLatitude = ((Integer)latitudeGetter.invoke(cellLocation, noArgs)).intValue();
                        stationLongitude = ((Integer)longitudeGetter.invoke(cellLocation, noArgs)).intValue();
                        cdmaFound = true;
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
        if(!cellDataRead)
        {
            j();
        }
        return stationId;
    }

    public final JSONArray b()
    {
        if(telephonyManager == null)
        {
            return null;
        }
        CellLocation cellLocation = telephonyManager.getCellLocation();
        try
        {
            String operator = telephonyManager.getNetworkOperator();
            int length = operator.length();
            if(length == 5)
            {
                countryCode = Integer.parseInt(operator.substring(0, 3));
                networkCode = Integer.parseInt(operator.substring(3, length));
            }
            if(telephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_CDMA)
            {
                cellDataRead = true;
                if((cellLocation instanceof CdmaCellLocation) && cellLocation != null)
                {
                    CdmaCellLocation cdmaLocation = (CdmaCellLocation)cellLocation;
                    stationLatitude = (double)cdmaLocation.getBaseStationLatitude() / 14400D;
                    stationLongitude = (double)cdmaLocation.getBaseStationLongitude() / 14400D;
                    systemId = cdmaLocation.getSystemId();
                    stationId = cdmaLocation.getBaseStationId();
                    networkId = cdmaLocation.getNetworkId();
                    (new StringBuilder()).append("").append(systemId).toString();
                    x.d();
                    (new StringBuilder()).append("").append(stationId).toString();
                    x.d();
                    (new StringBuilder()).append("").append(networkId).toString();
                    x.d();
                    a_2 station = new a_2();
                    station.a(stationId);
                    station.d(networkId);
                    station.c(systemId);
                    station.b(Integer.parseInt(operator.substring(0, 3)));
                    station.a(z[9]);
                    stations.add(station);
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
        JSONArray cells = new JSONArray();
        int cellIds[] = d();
        if(!cellDataRead)
        {
            j();
        }
        double lac = areaCode;
        if(!cellDataRead)
        {
            j();
        }
        int mcc = countryCode;
        if(!cellDataRead)
        {
            j();
        }
        int mnc = networkCode;
        if(cellIds == null || cellIds.length < 2)
        {
            cellIds = (new int[] {
                gsmCellId, -60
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
                JSONObject cellJson = new JSONObject();
                cellJson.put(z[4], cellIds[index]);
                cellJson.put(z[7], lac);
                cellJson.put(z[3], mcc);
                cellJson.put(z[6], mnc);
                cellJson.put(z[2], signal);
                cellJson.put(z[5], 0);
                cells.put(cellJson);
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
                JSONObject cellJson = new JSONObject(h());
                cells = (new JSONArray()).put(cellJson);
            }
            catch(JSONException ignored) { }
        }
        return cells;
    }

    public final int[] d()
    {
        if(i() == 0)
        {
            return new int[0];
        }
        List list = telephonyManager.getNeighboringCellInfo();
        if(list == null || list.size() == 0)
        {
            return (new int[] {
                i()
            });
        }
        // pairs of cell id and signal strength, starting with the current cell
        int ids[] = new int[2 + 2 * list.size()];
        ids[0] = i();
        ids[1] = signalStrength;
        int count = 2;
        Iterator iterator = list.iterator();
        do
        {
            if(!iterator.hasNext())
            {
                break;
            }
            NeighboringCellInfo neighbour = (NeighboringCellInfo)iterator.next();
            int cellId = neighbour.getCid();
            if(cellId > 0 && cellId != 0xffff)
            {
                int next = count + 1;
                ids[count] = cellId;
                count = next + 1;
                ids[next] = neighbour.getRssi();
            }
        } while(true);
        int trimmed[] = new int[count];
        System.arraycopy(ids, 0, trimmed, 0, count);
        return trimmed;
    }

    public final boolean e()
    {
        if(!cellDataRead)
        {
            j();
        }
        return cdmaFound;
    }

    public final boolean f()
    {
        if(!cellDataRead)
        {
            j();
        }
        return isGsm;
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
