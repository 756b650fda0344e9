/*
 * Plain data holder: each of the four fields has a getter and a setter with no checks or
 * conversion, so a value reads back exactly as it was set.
 */
package com.alrevo.madchatallsocialnetworks;

/**
 * One row of data.json: an entry's id, asset image name, display name and website.
 */
public class upload {
    /**
     * All four fields start as null, and each getter returns null until its setter has run.
     */
    private String id;
    private String image;
    private String name;
    private String website;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }
}
