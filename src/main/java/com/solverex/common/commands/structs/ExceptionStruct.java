/*
 * Holds an exception record's class name, reason code, parameter count and parameter strings, and
 * binds them to ExceptionSchema for layout. getSize lets the "Parameters" member take its size
 * from the stored parameter count, while every other member keeps the length its schema declares.
 * numberOfParameters must therefore be set before the struct is sized.
 */
package com.solverex.common.commands.structs;

import com.solverex.common.commands.InvalidInputDataException;
import com.solverex.common.commands.Member;
import com.solverex.common.commands.Schema;
import com.solverex.common.commands.Struct;
import com.solverex.common.commands.schemas.ExceptionSchema;

import java.util.Collection;

public class ExceptionStruct implements Struct {
    private String className;

    private String reasonCode;

    private Integer numberOfParameters;

    private Collection<String> parameters;

    @Override
    public int getSize(Member member) throws InvalidInputDataException {
        if ("Parameters".equals(member.getName())) {
            // The Integer is unboxed here, so a null count throws NullPointerException. For
            // example, a count of 3 sizes the member at 3 whatever length the schema gives it.
            return numberOfParameters;
        }
        return member.getLength();
    }

    @Override
    public Schema getSchema() {
        return ExceptionSchema.SCHEMA;
    }

    public void setReasonCode(String reasonCode) {
        this.reasonCode = reasonCode;
    }

    public String getReasonCode() {
        return reasonCode;
    }

    public void setNumberOfParameters(Integer numberOfParameters) {
        this.numberOfParameters = numberOfParameters;
    }

    public Integer getNumberOfParameters() {
        return numberOfParameters;
    }

    public void setParameters(Collection<String> parameters) {
        this.parameters = parameters;
    }

    public Collection<String> getParameters() {
        return parameters;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getClassName() {
        return className;
    }
}
