package com.welnozo.hosplatform;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.kku.mdkkucare";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "production";
  public static final int VERSION_CODE = 3;
  public static final String VERSION_NAME = "2.0";
  public static final String BASE_URL = "https://care.hospital.example/ws/rest/";
  public static final String INDOOR_TEST_URL = "http://203.0.113.38/OnelinkTest/MobileService.svc/rest/";
  public static final String PAYMENT_GATEWAY_URL = "care.hospital.example";
  public static final String VARIANT_NAME = "PROD";
}
