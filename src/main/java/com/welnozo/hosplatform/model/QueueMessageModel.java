package com.welnozo.hosplatform.model;

/**
 * One entry of the more_info list of a queue.
 */
public class QueueMessageModel {
}
