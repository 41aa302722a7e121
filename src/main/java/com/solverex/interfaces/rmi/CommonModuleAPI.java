/*
 * A marker interface that extends the NMS utility CommonModuleAPI under this package's name.
 */
package com.solverex.interfaces.rmi;

public interface CommonModuleAPI extends com.adventnet.nms.util.CommonModuleAPI{

}
