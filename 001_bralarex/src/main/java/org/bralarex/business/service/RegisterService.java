/*
 * An empty interface: it declares no methods and extends no other type.
 */
package org.bralarex.business.service;

public interface RegisterService {

}
