package eth.net

/**
 * 占位类
 */
class Placeholder
