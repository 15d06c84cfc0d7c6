/*
 * Abstract base for request handlers: each subclass implements execute, and may use the shared
 * helpers to read request parameters or fetch the DataSource that earlier code stored as a request
 * attribute under Globals.DATA_SOURCE.
 */
package com.pririvex.vaction;

import com.pririvex.vaction.data.Globals;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.sql.DataSource;

public abstract class Action
{

    public abstract String execute(final HttpServletRequest request, final HttpServletResponse response);

    public String getParam(HttpServletRequest request, String name)
    {
        return request.getParameter(name);
    }

    // Returns -1 when the parameter is missing or not a valid integer.
    public int getIntParam(HttpServletRequest request, String name)
    {
        try
        {
            // Integer.parseInt throws NumberFormatException on null too, so an absent parameter
            // lands here; a parameter sent as "-1" is indistinguishable from a missing one.
            return Integer.parseInt(request.getParameter(name));
        }
        catch (NumberFormatException e)
        {
            return -1;
        }
    }

    public boolean isParamSet(HttpServletRequest request, String name)
    {
        // A parameter sent with an empty value still counts as set.
        return request.getParameter(name) != null;
    }

    public DataSource getDataSource(HttpServletRequest request)
    {
        // Returns null when nothing was stored; a non-DataSource attribute would throw
        // ClassCastException.
        if (request.getAttribute(Globals.DATA_SOURCE) != null)
        {
           return (DataSource) request.getAttribute(Globals.DATA_SOURCE);
        }

        return null;
    }

}
