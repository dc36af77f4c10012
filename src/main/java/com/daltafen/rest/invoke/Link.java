/*
 * Same shape as Body: JAXB fills value and each repeated param element through field access, and
 * param starts as an empty list.
 */
package com.daltafen.rest.invoke;

import java.util.ArrayList;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class Link {

    private String value;
    private ArrayList<String> param = new ArrayList<>();

    public String getValue() {
        return value;
    }

    public ArrayList<String> getParam() {
        return param;
    }
}
