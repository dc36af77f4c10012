/*
 * Loads settings from the XML file named by the first argument with JAXB, adds basic
 * authentication to a Jersey client, and POSTs one JSON request per Urls entry, filling "$n"
 * placeholders in path and body templates. A missing argument, any exception, or a status other
 * than 201 prints "Exit 1" and exits with 1; otherwise it prints "Exit 0" and exits with 0.
 */
package com.daltafen.rest.invoke;

import com.sun.jersey.api.client.Client;
import com.sun.jersey.api.client.ClientResponse;
import com.sun.jersey.api.client.WebResource;
import com.sun.jersey.api.client.filter.HTTPBasicAuthFilter;

import java.io.File;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Unmarshaller;

public class RestCall {

    public static void main(String[] args) {
        Client client = null;
        Cresintials c = null;
        try {
            if(args.length == 0){
                throw new Exception("Input parameter needed.");
            }
            File xml = new File(args[0]);
            JAXBContext jaxbContext = JAXBContext.newInstance(Cresintials.class);
            Unmarshaller jaxbUnmarshaller = jaxbContext.createUnmarshaller();
            c = (Cresintials) jaxbUnmarshaller.unmarshal(xml);
            //Authentication
            client = Client.create();
            client.addFilter(new HTTPBasicAuthFilter(c.getUsername(),c.getPassword()));
            client.resource(c.getBaseUrl() + c.getAuthUrl());
            // Transmit Comments
            postComment(client, c);
        } catch (Exception e) {
            System.out.println("Exit 1");
            System.exit(1);
        }
        System.out.println("Exit 0");
        System.exit(0);
    }

    public static void postComment(Client client, Cresintials credintials)throws Exception {

        String baseUrl,
        urlData = "",
        bodyData = "";

        int i;

        for (Urls url: credintials.getUrls()) {

            for (Link l: url.getLinks()) {
                // Each link overwrites urlData, so only the last link in the list sets the path;
                // the same holds for bodies below.
                urlData = l.getValue();
                // Counting down fills "$10" before "$1"; counting up, "$1" would turn "$10" into
                // the first param followed by "0".
                for (i = l.getParam().size(); i > 0; i--) {
                    urlData = urlData.replace("$" + i, l.getParam().get(i - 1));
                }
            }

            for (Body b: url.getBody()) {
                bodyData = b.getValue();
                for (i = b.getParam().size(); i > 0; i--) {
                    bodyData = bodyData.replace("$" + i, b.getParam().get(i - 1));
                }
            }

            baseUrl = credintials.getBaseUrl() + urlData;

            WebResource wr = client.resource(baseUrl);
            ClientResponse webResponse = wr.type("application/json").post(ClientResponse.class, bodyData);
            webResponse.close();

            // The first request that does not return 201 stops the loop, leaving later entries
            // unsent.
            if (webResponse.getStatus() != 201) {
                throw new Exception();
            }
        }
    }
}
