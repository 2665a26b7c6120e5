package com.bellezo.youyu_fc_base.model.vo;

/**
 * Section of the config that the app reads no value from. It has no fields, so any keys the
 * server sends for it are skipped when parsing.
 */
public class ChatIdVo {
}
