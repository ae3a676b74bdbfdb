/*
 * Defines a single-method callback that takes a servlet request and response, returns a boolean,
 * and may throw I/O or servlet exceptions.
 */
package org.bralarex.base.config.filter.callback;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public interface TokenFilterCallback {
    boolean service(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException;
}
