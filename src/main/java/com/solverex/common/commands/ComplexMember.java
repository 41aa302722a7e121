package com.solverex.common.commands;

/**
 * Represents a member of a Struct that is itself implemented as 
 * a Struct.
 * <p>
 * Schema provides few ways to define the members 
 * of a Struct class. ComplexMember is one of those ways.
 * Use this when the command has another structure 
 * as its member and you have defined it by means 
 * of a Struct subclass.
 * </p>
 * Example - 
 * If you are defining a Struct for a command 
 * that uses an interval structure to represent its members
 * interval member can be defined as follows - 
 *
 * <pre>
 *
 *
 * Class InvervalStruct extends Struct
 * {
 *      private static final Schema s_schema = new Schema();
 *      static
 *      {
 *          try
 *          {
 *              s_schema.addMember("StartTime", Member.INT);
 *              s_schema.addMember("Duration", Member.INT);
 *              s_schema.lock();
 *          }
 *          catch (InvalidInputDataException inpEx)
 *          {
 *              // TODO: Handle Expception appropriately                
 *          }
 *      }
 *
 *      public InvervalStruct()
 *      {
 *          super(s_schema);
 *      }
 * // ...
 * // ...
 * 
 *
 * Class AnotherComplexCommand extends Struct
 * {
 *      private static final Schema s_schema = new Schema();
 *      static
 *      {
 *          try
 *          {
 *              s_schema.addMember("Type", Member.INT);
 *              s_schema.addMember("Interval", new ComplexMember("Interval", (new InvervalStruct()).getSchema()));
 *              s_schema.addMember("Address", Member.LONG);
 *              s_schema.addMember("Size", new SizeRef());
 *              s_schema.addMember("Byte", new CollectionMember("ByteMember (Up to 4096)", Member.BYTE, 4096); 
 *              // you can use a member of type ComplexMember that uses actual             
 *              // value or constraint or Collection like the one above.
 *              s_schema.addMember("SomeMember", new ComplexMember("SomeMember", new YetAnotherISCStruct().getSchema()); 
 *              s_schema.addMember("Quality", Member.INT);
 *              s_schema.lock();
 *          }
 *          catch (InvalidInputDataException inpEx)
 *          {
 *              // TODO: Handle Expception appropriately                
 *          }
 *      }
 * 
 *      public InvervalStruct()
 *      {
 *          super(s_schema);
 *          // if any of the memebrs need initialization, their values 
 *          // can be set here.
 *         
 *      }
 * // ...
 * // ...
 *
 *
 * }
 *
 *
 * </pre>
 * 
 *
 */
public final class ComplexMember extends Member
{
    /**
     * Creates a ComplexMemeber of name memeberName described by 
     * the Schema object memberSchema.
     */
    public ComplexMember(String memberName, Schema memberSchema)
    throws InvalidInputDataException
    {
        // 9 is the complex member type
        super(memberName, COMPLEX);
        // Type 9 values are written inline as a nested struct, with no length or presence marker.
        // A null value makes the write fail.
        _memberSchema = memberSchema;
       
    }
    
    /**
     * Gets the schema of this member that describes its fields.
     */
    public Schema getMemberSchema()
    {
        // The actual bytes follow the runtime value's getSchema(). This schema only matches them
        // if the same Struct type is used.
        return _memberSchema;
    }
    
    
    /**
     * Schema defining fields of this member.
     */
    private Schema _memberSchema;
}
