/*
 * Root element cresintials, filled by JAXB through its fields, so the XML child names must match
 * the field names, for example url rather than urls for each Urls entry.
 */
package com.daltafen.rest.invoke;

import java.util.ArrayList;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "cresintials")
@XmlAccessorType(XmlAccessType.FIELD)
public class Cresintials {

    private String username;
    private String password;
    private String baseUrl;
    private String authUrl;
    /**
     * Not initialized, unlike the param lists, so getUrls can give null when no url element is
     * present.
     */
    private ArrayList<Urls> url;

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getAuthUrl() {
        return authUrl;
    }

    public ArrayList<Urls> getUrls() {
        return url;
    }
}
