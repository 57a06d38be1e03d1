// Stand-in for FlycoTabLayout's CustomTabEntity (com.flyco.tablayout.listener); its caller only names the type.
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
}
