package com.obritro.utils;

import com.obritro.model.DealerNameList;

import java.util.ArrayList;

/**
 * Passes the dealer names chosen for a farmer meeting back to the meeting form.
 */
public interface FragmentCallback {
    void setFarmerMeetingAgendaDetails(boolean isVisibility, int totalSize, ArrayList<DealerNameList> list);
}
