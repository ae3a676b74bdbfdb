/*
 * Registers an empty RegisterService implementation as a Spring service bean.
 */
package org.bralarex.business.service.impl;

import org.springframework.stereotype.Service;
import org.bralarex.business.service.RegisterService;

@Service
public class RegisterServiceImpl implements RegisterService {
}
