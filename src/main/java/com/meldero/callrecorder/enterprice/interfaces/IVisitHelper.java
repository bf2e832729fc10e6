package com.meldero.callrecorder.enterprice.interfaces;

import java.util.List;

/**
 * Visit storage contract. The query methods page with offset and limit, and bind and unbind link
 * visit ids to a contact id.
 */
public interface IVisitHelper extends IEntityHelper {

    boolean bindVisits(long cgContactId, long... visitId);

    List queryVisitsByNumber(String key);

    List queryVisitsByFilter(String key, String firstChar, int offset, int limit);

    public List queryVisitsByRange(int offset, int limit);

    boolean saveVisits(List items);

    int getVisitCount();

    boolean unbindVisits(long cgContactId, long... visitId);

    boolean bindVisitArray(long id, Long[] ids);
}
