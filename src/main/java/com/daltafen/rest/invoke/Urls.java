/*
 * JAXB binding for a "url" element holding the link and body lists that postComment reads to build
 * each request's path and JSON body.
 */
package com.daltafen.rest.invoke;

import java.util.ArrayList;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "url")
@XmlAccessorType(XmlAccessType.FIELD)
public class Urls{

    /**
     * Field access binds child elements by field name, so they must be named "link" and "body",
     * not after the getters.
     */
    private ArrayList<Link> link;
    private ArrayList<Body> body;

    public ArrayList<Link> getLinks() {
        return link;
    }

    /**
     * @param link
     *            the link to set
     */
    public void setLinks(ArrayList<Link> link) {
        this.link = link;
    }
    
    /**
     * @return the body
     */
    public ArrayList<Body> getBody() {
        return body;
    }

    /**
     * @param body
     *            the body to set
     */
    public void setBody(ArrayList<Body> body) {
        this.body = body;
    }

}
