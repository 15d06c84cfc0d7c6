/*
 * Holds the request-attribute key under which Action looks up the DataSource.
 */
package com.pririvex.vaction.data;

public class Globals
{

    public static String DATA_SOURCE = "com.pririvex.vaction.DATA_SOURCE";

}
