package com.obritro.greendaodb;

/**
 * Entity mapped to table "TBL_LOCATION_MASTER".
 */
public class TblLocationMaster {

    /**
     * Null until the row is inserted; TblLocationMasterDao.updateKeyAfterInsert then writes the
     * SQLite row id back here.
     */
    private Long id;
    private Double latitude;
    private Double longitude;
    private String dateTime;

    public TblLocationMaster() {
    }

    /**
     * The arguments follow the column order that TblLocationMasterDao.readEntity reads: id,
     * latitude, longitude, dateTime.
     */
    public TblLocationMaster(Long id, Double latitude, Double longitude, String dateTime) {
        this.id = id;
        this.latitude = latitude;
        this.longitude = longitude;
        this.dateTime = dateTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

}
