/*
 * Tests Action's parameter and data-source helpers through an anonymous subclass, using a Mockito
 * request that each test stubs on its own. Any parameter or attribute a test leaves unstubbed
 * comes back as null from the mock.
 */
package com.pririvex.vaction;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import com.pririvex.vaction.data.Globals;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.sql.DataSource;
import org.junit.Test;

public class ActionTest
{

    private final HttpServletRequest request = mock(HttpServletRequest.class);

    /**
     * The override returns its getIntParam result so a test can see that execute runs the subclass
     * code.
     */
    private final Action action = new Action()
    {
        public String execute(final HttpServletRequest request, final HttpServletResponse response)
        {
            return "id " + getIntParam(request, "id");
        }
    };

    @Test
    public void executeRunsTheSubclass()
    {
        when(request.getParameter("id")).thenReturn("7");
        assertEquals("id 7", action.execute(request, null));
    }

    @Test
    public void readsParams()
    {
        when(request.getParameter("id")).thenReturn("42");
        when(request.getParameter("name")).thenReturn("x");
        assertEquals("x", action.getParam(request, "name"));
        assertTrue(action.isParamSet(request, "name"));
        assertNull(action.getParam(request, "no"));
        assertFalse(action.isParamSet(request, "no"));
        assertEquals(42, action.getIntParam(request, "id"));
        // Both a non-numeric value such as "x" and a missing parameter are expected to give -1.
        assertEquals(-1, action.getIntParam(request, "name"));
        assertEquals(-1, action.getIntParam(request, "no"));
    }

    @Test
    public void getsStoredDataSource()
    {
        // The attribute is not stubbed yet, so the mock returns null and no data source is found.
        assertNull(action.getDataSource(request));
        DataSource dataSource = mock(DataSource.class);
        when(request.getAttribute(Globals.DATA_SOURCE)).thenReturn(dataSource);
        assertSame(dataSource, action.getDataSource(request));
    }

}
