/*
 * Stand-in for the maker's chat library, which can't be had here: a location (body type 4).
 */
package net.duohuo.magapp.chat.message.model;

public class MagappLocationMessage extends MagappMessage {
    private String locationName;
    private String detailAddress;
    private double latitude;
    private double longitude;

    public MagappLocationMessage() {
        bodyType = 4;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
